// Stand-in for Flutter's engine (not served from a registry): runs no Dart, only holds the
// messenger that the Dart side would send its method calls through.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Built without the Context that Flutter's engine constructor requires.
 */
public class FlutterEngine {
    private final BinaryMessenger dartExecutor = new BinaryMessenger();

    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }
}

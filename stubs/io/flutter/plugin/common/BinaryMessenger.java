// Stand-in for Flutter's messenger (not served from a registry): keeps each channel's handler by
// name, and send() delivers a call as the Dart side would.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter's BinaryMessenger is an interface that passes ByteBuffer messages; this class passes
 * MethodCall objects.
 */
public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** A channel with no handler answers notImplemented, as Flutter does. */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }
}

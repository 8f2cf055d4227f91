// Stand-in for Flutter's MethodCall (not served from a registry): a method name and its
// arguments map.
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    /**
     * Flutter declares arguments as Object, not as a Map.
     */
    public final Map<String, ?> arguments;

    public MethodCall(String method, Map<String, ?> arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) arguments.get(key);
    }
}

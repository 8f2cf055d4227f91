// Stand-in for the support library's throw helpers (not served as such).
package androidx.fragment.app;

public final class r {
    private r() {
    }

    public static void g(String message, Object value) {
        throw new com.google.gson.JsonIOException(message + value);
    }

    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}

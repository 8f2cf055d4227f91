/*
 * fail always throws IllegalArgumentException, carrying the message and the value joined together.
 */
package util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }
}

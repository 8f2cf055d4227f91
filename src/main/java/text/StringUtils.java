/*
 * Substring test by String.contains; a null text or part throws NullPointerException.
 */
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}

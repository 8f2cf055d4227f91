/*
 * Callers receive values only through createInstance, which takes no arguments.
 */
package app.reflect;

/** Builds one value of the type it was made for. */
public interface ValueFactory {
    Object createInstance();
}

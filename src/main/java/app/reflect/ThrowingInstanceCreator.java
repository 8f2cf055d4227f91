package app.reflect;

/**
 * Every kind throws gson's JsonIOException with the stored message, so no instance is ever
 * returned.
 */
public final class ThrowingInstanceCreator implements ValueFactory {
    public final String message;
    public final int kind;

    public ThrowingInstanceCreator(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object createInstance() {
        switch (kind) {
            case 0:
            default:
                throw new com.google.gson.JsonIOException(message);
        }
    }
}

/*
 * Creates empty EnumSet or EnumMap instances through ValueFactory.createInstance. kind 0 builds an
 * EnumSet and any other kind builds an EnumMap; in both cases the enum class is the first type
 * argument of the stored type.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ValueFactory {
    public final int kind;
    /**
     * Holds the whole parameterized collection type, such as EnumSet<Color>, not the element class
     * itself.
     */
    public final Type elementType;

    public EnumCollectionFactory(Type elementType, int kind) {
        this.kind = kind;
        this.elementType = elementType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object createInstance() {
        switch (this.kind) {
            case 0: {
                Type elementType = this.elementType;
                if (elementType instanceof ParameterizedType) {
                    // For EnumSet<Color> this yields Color.class, so noneOf returns an empty set
                    // of Color.
                    elementType = ((ParameterizedType) elementType).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class)elementType);
                    } else {
                        // A wildcard or type-variable argument cannot name an enum class, so the
                        // full type goes to r.g, and null is returned if control comes back.
                        androidx.fragment.app.r.g("Invalid EnumSet type: ", this.elementType);
                    }
                } else {
                    androidx.fragment.app.r.g("Invalid EnumSet type: ", this.elementType);
                }
                return null;
            }
            default: {
                Type elementType = this.elementType;
                if (elementType instanceof ParameterizedType) {
                    // For EnumMap<Color, Integer> only the key type Color is used, and the value
                    // type is ignored.
                    elementType = ((ParameterizedType) elementType).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return new EnumMap((Class)elementType);
                    } else {
                        androidx.fragment.app.r.g("Invalid EnumMap type: ", this.elementType);
                    }
                } else {
                    androidx.fragment.app.r.g("Invalid EnumMap type: ", this.elementType);
                }
                return null;
            }
        }
    }
}

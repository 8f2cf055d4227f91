/*
 * Static helpers over reflective types: canonicalize swaps any foreign ParameterizedType for a
 * ParameterizedTypeImpl, checkType rejects primitive classes, equal compares parameterized types
 * by structure, and typeToString prints a type.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import util.Preconditions;

final class TypeUtils {
    private TypeUtils() {
    }

    /** A ParameterizedType of another implementation becomes a ParameterizedTypeImpl. */
    static Type canonicalize(Type type) {
        if (type instanceof ParameterizedType && !(type instanceof ParameterizedTypeImpl)) {
            ParameterizedType p = (ParameterizedType) type;
            // The cast throws ClassCastException if the raw type is not a Class.
            return new ParameterizedTypeImpl(p.getOwnerType(), (Class<?>) p.getRawType(), p.getActualTypeArguments());
        }
        return type;
    }

    static void checkType(Type type) {
        // int.class fails with "Primitive type not allowed: int"; int[].class passes, because an
        // array class is not primitive.
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            Preconditions.fail("Primitive type not allowed: ", type);
        }
    }

    static boolean equal(Type a, Type b) {
        // The implementation class is ignored, so a JDK-built type equals its
        // ParameterizedTypeImpl copy; the arguments are compared with their own equals.
        if (a instanceof ParameterizedType && b instanceof ParameterizedType) {
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            return Objects.equals(pa.getOwnerType(), pb.getOwnerType())
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        }
        return Objects.equals(a, b);
    }

    static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}

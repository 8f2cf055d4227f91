/*
 * Immutable ParameterizedType whose owner, raw type and arguments are canonicalized through
 * TypeUtils at construction. Equality goes through TypeUtils.equal and accepts any
 * ParameterizedType, while hashCode XORs the hashes of the parts.
 */
package app.reflect;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import util.Preconditions;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Class<?> rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // A non-static nested class needs its enclosing type as owner; top-level and static nested
        // classes may pass a null owner.
        if (ownerType == null && !Modifier.isStatic(rawType.getModifiers()) && rawType.getDeclaringClass() != null) {
            Preconditions.fail("Must specify owner type for ", rawType);
            // Reached only if Preconditions.fail returns; throw null then raises
            // NullPointerException, so construction still stops.
            throw null;
        }
        this.ownerType = ownerType == null ? null : TypeUtils.canonicalize(ownerType);
        this.rawType = TypeUtils.canonicalize(rawType);
        // Cloning keeps later writes to the caller's array from changing this type.
        this.typeArguments = typeArguments.clone();
        for (int i = 0, length = this.typeArguments.length; i < length; i++) {
            // Each argument is rejected if null before checkType and canonicalize run on it.
            Objects.requireNonNull(this.typeArguments[i]);
            TypeUtils.checkType(this.typeArguments[i]);
            this.typeArguments[i] = TypeUtils.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && TypeUtils.equal(this, (ParameterizedType) other);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A copy is returned, so callers cannot alter the stored arguments.
        return typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final int hashCode() {
        // A null owner adds nothing, so the hash then comes from the raw type and arguments alone.
        int result = rawType.hashCode() ^ Arrays.hashCode(typeArguments);
        if (ownerType != null) {
            result ^= ownerType.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        int n = typeArguments.length;
        if (n == 0) {
            return TypeUtils.typeToString(rawType);
        }
        // Capacity estimates 30 characters per part, for example 90 for two arguments, and the
        // output has the form raw<arg1, arg2>.
        StringBuilder stringBuilder = new StringBuilder((n + 1) * 30);
        stringBuilder.append(TypeUtils.typeToString(rawType));
        stringBuilder.append("<").append(TypeUtils.typeToString(typeArguments[0]));
        for (int i = 1; i < n; i++) {
            stringBuilder.append(", ").append(TypeUtils.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}

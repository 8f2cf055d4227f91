/*
 * Renders a constructor as text for messages.
 */
package reflection;

import java.lang.reflect.Constructor;
import java.util.StringJoiner;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** The declaring class's name and its parameter types, as in "a.B(int, java.lang.String)". */
    public static String constructorToString(Constructor<?> constructor) {
        // The joiner adds the parentheses even with no parameters, giving a.B(); names are binary,
        // so a nested class reads a.B$C and an int[] parameter reads [I.
        StringJoiner parameters = new StringJoiner(", ", constructor.getDeclaringClass().getName() + "(", ")");
        for (Class<?> type : constructor.getParameterTypes()) {
            parameters.add(type.getName());
        }
        return parameters.toString();
    }
}

/*
 * Plain JUnit tests of EnumCollectionFactory, ThrowingInstanceCreator and ParameterizedTypeImpl;
 * the expected failures are Gson's JsonIOException or IllegalArgumentException.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TypesTest {
    class Inner {
    }

    /**
     * Read reflectively only to get a JDK-built ParameterizedType.
     */
    Map.Entry<String, List<Integer>> entry;

    @Test
    public void buildsEmptyEnumCollections() {
        // EnumSet<TimeUnit> with 0 gives an empty set, because its complement is every TimeUnit.
        Object set = new EnumCollectionFactory(new ParameterizedTypeImpl(null, EnumSet.class, TimeUnit.class), 0).createInstance();
        assertEquals(EnumSet.allOf(TimeUnit.class), EnumSet.complementOf((EnumSet<TimeUnit>) set));
        Object map = new EnumCollectionFactory(new ParameterizedTypeImpl(null, EnumMap.class, TimeUnit.class, String.class), 1).createInstance();
        assertTrue(map instanceof EnumMap && ((EnumMap<?, ?>) map).isEmpty());

        // A raw class names no enum, so each factory throws, with a message that ends in the
        // class's toString.
        assertEquals("Invalid EnumSet type: class java.util.EnumSet",
                assertThrows(JsonIOException.class, () -> new EnumCollectionFactory(EnumSet.class, 0).createInstance()).getMessage());
        assertEquals("Invalid EnumMap type: class java.util.EnumMap",
                assertThrows(JsonIOException.class, () -> new EnumCollectionFactory(EnumMap.class, 1).createInstance()).getMessage());
    }

    @Test
    public void refusesWithTheMessage() {
        // The creator's message becomes the exception's message unchanged.
        assertEquals("no instance", assertThrows(JsonIOException.class, () -> new ThrowingInstanceCreator("no instance", 0).createInstance()).getMessage());
    }

    @Test
    public void parameterizedTypesMatchTheJdks() throws Exception {
        Type jdk = TypesTest.class.getDeclaredField("entry").getGenericType();
        // The JDK's List<Integer> is reused, so only the outer type is ours; equality must hold in
        // both directions and the hash codes must agree.
        Type list = ((ParameterizedType) jdk).getActualTypeArguments()[1];
        ParameterizedTypeImpl ours = new ParameterizedTypeImpl(Map.class, Map.Entry.class, String.class, list);
        assertEquals(jdk, ours);
        assertEquals(ours, jdk);
        assertEquals(jdk.hashCode(), ours.hashCode());
        // The raw type comes first, then the arguments joined by comma and space; a null owner
        // adds no prefix.
        assertEquals("java.util.Map<java.lang.String, java.lang.Integer>",
                new ParameterizedTypeImpl(null, Map.class, String.class, Integer.class).toString());

        // Inner is a non-static member class, so a null owner is refused; a primitive argument
        // such as int is refused too.
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl(null, Inner.class));
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl(null, List.class, int.class));
    }
}

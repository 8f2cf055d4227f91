// Stand-in for the app's allocator holder; hands on to gson 2.12.0's UnsafeAllocator.
package b2;

import com.google.gson.internal.UnsafeAllocator;

public final class w_2 {
    public static final w_2 a = new w_2();

    /**
     * Allocates an instance of type without running a constructor. gson signals a type that can't
     * be allocated with an AssertionError; it is passed on as an exception, as callers expect.
     */
    public Object a(Class<?> type) throws Exception {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type);
        } catch (AssertionError e) {
            throw new InstantiationException(e.getMessage());
        }
    }
}

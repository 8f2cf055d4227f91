/*
 * Robolectric tests of DelegatingHandler, whose behavior follows its constructor arguments: it
 * invokes a Constructor, allocates a Class given with 1, tests views against a Class array, hands
 * back an EventListener, and pads a View by insets.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import g0.i1_2;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DelegatingHandlerTest {
    /**
     * Its constructor always throws, which tells a constructor call apart from an allocation that
     * skips the constructor.
     */
    public static class Throws {
        public Throws() {
            throw new IllegalStateException("constructor ran");
        }
    }

    /**
     * It gets a public default constructor that getConstructor finds, but an abstract class cannot
     * be instantiated through it.
     */
    public abstract static class Abstract {
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void callsTheNoArgumentConstructor() throws Exception {
        assertTrue(new DelegatingHandler(0, ArrayList.class.getConstructor()).createInstance() instanceof ArrayList);

        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> new DelegatingHandler(0, Throws.class.getConstructor()).createInstance());
        // The constructor's exception arrives wrapped, as the cause of the RuntimeException.
        assertEquals("constructor ran", thrown.getCause().getMessage());

        // The abstract class yields null, not an exception, and an ERROR entry naming the
        // constructor is logged.
        assertNull(new DelegatingHandler(0, Abstract.class.getConstructor()).createInstance());
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("Logger").get(0);
        assertEquals(Log.ERROR, logged.type);
        assertEquals("Failed to invoke constructor 'app.reflect.DelegatingHandlerTest$Abstract()' with no args", logged.msg);
    }

    @Test
    public void allocatesWithoutAConstructor() {
        // Throws is created even though its constructor never runs; an interface cannot be
        // allocated, so that call fails.
        assertTrue(new DelegatingHandler(1, Throws.class).createInstance() instanceof Throws);

        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> new DelegatingHandler(1, Runnable.class).createInstance());
        assertTrue(thrown.getMessage().startsWith("Unable to create instance of interface java.lang.Runnable."));
    }

    @Test
    public void checksTheViewType() {
        // run reports whether the view is an instance of one of the given types: a TextView passes
        // and a plain View does not.
        DelegatingHandler textViews = new DelegatingHandler(0, new Class[]{TextView.class});
        assertTrue(textViews.run(new TextView(context)));
        assertFalse(textViews.run(new View(context)));
    }

    @Test
    public void givesTheListenerForEveryCall() {
        Call call = new OkHttpClient().newCall(new Request.Builder().url("http://localhost/").build());
        // The call is only built, never executed; the same listener instance comes back.
        assertSame(EventListener.NONE, new DelegatingHandler(0, EventListener.NONE).create(call));
    }

    @Test
    public void padsTheContentByTheInsets() {
        View content = new View(context);
        i1_2 insets = new i1_2(1, 2, 3, 4);
        // b pads content, not the view passed in, to 1, 2, 3 and 4, and returns the same insets.
        assertSame(insets, new DelegatingHandler(0, content).b(new View(context), insets));
        assertEquals(1, content.getPaddingLeft());
        assertEquals(2, content.getPaddingTop());
        assertEquals(3, content.getPaddingRight());
        assertEquals(4, content.getPaddingBottom());
    }
}

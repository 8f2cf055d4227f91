/*
 * Robolectric tests that fake installed stores, send openAppStoreDetail over the channel and read
 * which activity was started; a false reply means no store resolved.
 */
package com.zhiliaoh.cijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** Starts MainActivity and drives its channel as the Dart side would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Records the channel's reply. */
    static final class Reply implements MethodChannel.Result {
        Object value;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }

    /**
     * setupActivity runs onCreate, so the engine exists and the channel handler is registered
     * before any test sends.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Adds an activity store.<scheme>/store.<scheme>.Detail that answers VIEW intents of that
     * scheme, so a store URI resolves.
     */
    private void installStore(String scheme) {
        ComponentName store = new ComponentName("store." + scheme, "store." + scheme + ".Detail");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    private Reply send(String method, Map<String, ?> arguments) {
        Reply reply = new Reply();
        // The messenger calls the handler directly, so the reply is read right after; this holds
        // only if the handler answers before returning.
        activity.getFlutterEngine().getDartExecutor().send(MainActivity.CHANNEL, new MethodCall(method, arguments), reply);
        return reply;
    }

    private Intent started() {
        // Null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void opensTheVendorStore() {
        ShadowBuild.setBrand("Xiaomi");
        installStore("mimarket");
        installStore("market");

        // Both schemes resolve, yet brand Xiaomi gets mimarket, the vendor's store, and the reply
        // is true.
        assertEquals(true, send("openAppStoreDetail", Map.of("packageName", "com.example.app")).value);
        Intent intent = started();
        assertEquals("mimarket://details?id=com.example.app", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Any other method name is answered with notImplemented.
        assertTrue(send("other", null).notImplemented);
    }

    @Test
    public void fallsBackToMarketWithTheOwnPackage() {
        ShadowBuild.setBrand("Redmi");
        installStore("market");

        // An empty map leaves packageName null, and with brand Redmi the app's own package is
        // opened in market.
        assertEquals(true, send("openAppStoreDetail", Collections.emptyMap()).value);
        assertEquals("market://details?id=" + activity.getPackageName(), started().getDataString());
    }

    @Test
    public void samsungGetsItsProductDetailLink() {
        ShadowBuild.setBrand("samsung");
        installStore("samsungapps");

        send("openAppStoreDetail", Map.of("packageName", "com.example.app"));
        // Samsung's store takes the package as a path, not as an id query.
        assertEquals("samsungapps://ProductDetail/com.example.app", started().getDataString());
    }

    @Test
    public void repliesFalseWhenNoStoreResolves() {
        ShadowBuild.setBrand("Xiaomi");

        // With no store installed, the reply is false and no activity is started.
        assertEquals(false, send("openAppStoreDetail", Map.of("packageName", "com.example.app")).value);
        assertNull(started());
    }
}

/*
 * Bundles several unrelated callback roles into one class, and each role reads the single stored
 * target under its own cast. The roles are a no-arg instance creator, a Flutter method-channel
 * handler that opens an app-store page, a view visitor, an OkHttp event-listener factory and the
 * g0.r callback b. Only createInstance reads kind. Every other interface method ignores it, so an
 * instance is usable only for the role whose cast matches target, and any other role throws
 * ClassCastException.
 */
package app.reflect;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.alipay.sdk.app.H5PayActivity;
import com.zhiliaoh.cijing.MainActivity;

import common.AppMarketIntents;

import g0.i1_2;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import lang.Strings;

import logging.Logger;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import reflection.ReflectionUtils;

import rom.RomVendor;

import text.StringUtils;

public final class DelegatingHandler implements ValueFactory,
        MethodChannel.MethodCallHandler,
        ViewUtils.ViewVisitor,
        EventListener.Factory,
        g0.r {
    /**
     * Read differently by each role: a Constructor or Class for createInstance, a View for b, an
     * EventListener for create, the MainActivity for onMethodCall and a Class array for run.
     */
    public final Object target;
    /**
     * Selects the createInstance branch: 0 treats target as a Constructor, and any other value
     * treats it as a Class.
     */
    public final int kind;

    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object createInstance() {
        switch (kind) {
            case 0: {
                java.lang.reflect.Constructor<?> c = (java.lang.reflect.Constructor<?>) target;
                Object result = null;
                try {
                    // Passing null as the varargs array means zero arguments. If any of the three
                    // catches runs and control reaches the return, result is still null, so
                    // callers may receive null.
                    result = c.newInstance(null);
                } catch (java.lang.InstantiationException e) {
                    // An InstantiationException, such as one from an abstract class, is logged
                    // with the constructor's text and is not rethrown here.
                    Logger.error(
                            "Failed to invoke constructor '",
                            ReflectionUtils.constructorToString(c),
                            "' with no args",
                            e);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Failed to invoke constructor '");
                    sb.append(ReflectionUtils.constructorToString(c));
                    sb.append("' with no args");
                    // getCause unwraps the reflection wrapper, so r.j receives the exception the
                    // constructor itself threw.
                    androidx.fragment.app.r.j(sb.toString(), e.getCause());
                } catch (java.lang.IllegalAccessException e) {
                    androidx.fragment.app.r.j(
                            "Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                return result;
            }
            default: {
                Class<?> rawType = (Class<?>) target;
                try {
                    // Any exception from the b2.w_2 path is rethrown unchecked, with the type and
                    // suggested remedies in the message.
                    return b2.w_2.a.a(rawType);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    @Override
    public i1_2 b(View view,
                  i1_2 insets) {
        // Hands the stored view, the callback's view and the insets to a static helper and returns
        // its result unchanged.
        return H5PayActivity.a((View) target, view, insets);
    }

    @Override
    public EventListener create(Call call) {
        // Util.asFactory wraps the stored listener in a factory that returns that same listener,
        // so every Call shares one instance.
        return Util.asFactory((EventListener) target).create(call);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Throws ClassCastException unless target is the MainActivity, which supplies the default
        // package name and the application context.
        Context activity = (MainActivity) target;
        // These getClass calls, and the ones below, act as null checks: a null reference throws
        // NullPointerException before any work is done.
        call.getClass();
        result.getClass();
        // Only this method name is handled, and every other name gets notImplemented.
        if (Strings.areEqual(call.method, "openAppStoreDetail")) {
            String rawPkg = call.argument("packageName");
            // When the argument is missing, this app's own package is used, so the store page
            // opens for the app itself.
            String packageName = rawPkg != null ? rawPkg : activity.getPackageName();
            packageName.getClass();
            Context context = activity.getApplicationContext();
            String brand = Build.BRAND;
            brand.getClass();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lower-casing independent of the device language, so token matching
            // stays the same under locales with special case rules.
            String lowerCase = brand.toLowerCase(locale);
            lowerCase.getClass();
            String manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();
            // Brand and manufacturer are joined with a space, so a token found in either field
            // selects the vendor.
            String romInfo = lowerCase + " " + manufacturer.toLowerCase(locale);
            // Groups are tested from the outer condition inward, and the first group whose token
            // appears wins. A string matching two groups gets the one tested earlier. For example,
            // "acme acme" matches no token and falls through every test to UNKNOWN.
            RomVendor vendor = (!StringUtils.contains(romInfo, "redmi") && !StringUtils.contains(romInfo, "xiaomi"))
                    ? (!StringUtils.contains(romInfo, "honor") && !StringUtils.contains(romInfo, "hihonor"))
                    ? StringUtils.contains(romInfo, "huawei") ? RomVendor.HUAWEI
                    : (!StringUtils.contains(romInfo, "oneplus") && !StringUtils.contains(romInfo, "oppo") && !StringUtils.contains(romInfo, "heytap"))
                    ? (!StringUtils.contains(romInfo, "iqoo") && !StringUtils.contains(romInfo, "vivo") && !StringUtils.contains(romInfo, "bbk"))
                    ? StringUtils.contains(romInfo, "meizu") ? RomVendor.MEIZU
                    : StringUtils.contains(romInfo, "samsung") ? RomVendor.SAMSUNG
                    : (!StringUtils.contains(romInfo, "lenovo") && !StringUtils.contains(romInfo, "zuk")) ? RomVendor.UNKNOWN : RomVendor.LENOVO : RomVendor.VIVO : RomVendor.OPPO : RomVendor.HONOR : RomVendor.XIAOMI;
            // Holds one or two intents, which are tried in insertion order.
            ArrayList<Intent> candidates = new ArrayList<>();
            // Vendor store first, generic market link as fallback
            Intent intent;
            // UNKNOWN adds no vendor intent; a RomVendor value with no case here throws
            // NoWhenBranchMatchedException.
            switch (vendor) {
                case XIAOMI:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "mimarket", true);
                    break;
                case HUAWEI:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "appmarket", true);
                    break;
                case HONOR:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "hihonorappmarket", true);
                    break;
                case OPPO:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "oppomarket", true);
                    break;
                case VIVO:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "vivomarket", true);
                    break;
                case MEIZU:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "mstore", true);
                    break;
                case SAMSUNG:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "samsungapps", false);
                    break;
                case LENOVO:
                    intent = AppMarketIntents.buildMarketIntent(packageName, "lenovomm", true);
                    break;
                case UNKNOWN:
                    intent = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (intent != null) {
                candidates.add(intent);
            }
            // The generic market intent is always appended, so there is at least one candidate
            // even for UNKNOWN.
            candidates.add(AppMarketIntents.buildMarketIntent(packageName, "market", true));
            // Becomes true only after startActivity returns without throwing, and stays false if
            // every candidate is skipped.
            boolean opened = false;
            Iterator<Intent> iterator = candidates.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else {
                    Intent candidate = iterator.next();
                    context.getClass();
                    try {
                        // Skip intents that no installed app can handle
                        if (context.getPackageManager().resolveActivity(candidate, 0) == null) {
                            continue;
                        }
                    } catch (Exception e) {
                        // A failing lookup is treated like an unresolvable intent instead of
                        // ending the loop.
                        continue;
                    }
                    try {
                        context.startActivity(candidate);
                        opened = true;
                        // Stops at the first successful launch, so the generic intent is tried
                        // only when the vendor intent is skipped or fails.
                        break;
                    } catch (ActivityNotFoundException | SecurityException e) {
                        // try the next store
                    }
                }
            }
            // Sends true if a store was launched and false otherwise, and this path replies
            // exactly once.
            result.success(opened);
        } else {
            result.notImplemented();
        }
    }

    @Override
    public boolean run(View view) {
        // target must be a Class array; it is passed with the view to ViewUtils.a, and that
        // boolean is returned unchanged.
        return ViewUtils.a((Class[]) target, view);
    }
}

// Stand-in for a helper of a later okhttp; hands on to okhttp 4.12.0's own Util.asFactory.
package okhttp3.internal;

import okhttp3.Call;
import okhttp3.EventListener;

public final class _UtilJvmKt {
    private _UtilJvmKt() {
    }

    public static EventListener b(EventListener listener, Call call) {
        return Util.asFactory(listener).create(call);
    }
}

// Stand-in for the payment SDK's activity (not rebuilt): only the insets helper that is called.
package com.alipay.sdk.app;

import android.view.View;

import g0.i1_2;

public final class H5PayActivity {
    private H5PayActivity() {
    }

    /** Pads target by the insets and hands them on. */
    public static i1_2 a(View target, View view, i1_2 insets) {
        target.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return insets;
    }
}

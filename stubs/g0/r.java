// Stand-in for the window insets listener of the app's support library (not served as such).
package g0;

import android.view.View;

public interface r {
    i1_2 b(View view, i1_2 insets);
}

/*
 * Keeps the token it is given and builds the VIEW intent that opens an app's page in a store,
 * which is picked by URI scheme.
 */
package common;

import android.content.Intent;
import android.net.Uri;

public class AppMarketIntents {
    public final android.support.v4.media.session.a_2 token;

    public AppMarketIntents(android.support.v4.media.session.a_2 token) {
        this.token = token;
    }

    /**
     * A VIEW intent on the store's details page, or on samsungapps' ProductDetail page when
     * detailsLink is false. It is started from the application context, so it opens a new task.
     */
    public static Intent buildMarketIntent(String packageName, String scheme, boolean detailsLink) {
        String page = detailsLink ? "://details?id=" : "://ProductDetail/";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + page + packageName));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

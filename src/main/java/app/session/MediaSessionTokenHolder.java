/*
 * Passes the given token straight to the AppMarketIntents constructor and adds nothing else.
 */
package app.session;

import common.AppMarketIntents;

public final class MediaSessionTokenHolder extends AppMarketIntents {
  public MediaSessionTokenHolder(android.support.v4.media.session.a_2 token) {
    super(token);
  }
}

// Stand-in for the support library's media session token (not served as such): opaque.
package android.support.v4.media.session;

public final class a_2 {
}

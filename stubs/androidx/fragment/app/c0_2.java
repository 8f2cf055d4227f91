// Stand-in for the support library's exception (not served as such): a switch with no matching
// branch.
package androidx.fragment.app;

public final class c0_2 extends RuntimeException {
}

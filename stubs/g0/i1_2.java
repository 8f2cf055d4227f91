// Stand-in for the support library's window insets (not served as such): the four sides.
package g0;

public final class i1_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public i1_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

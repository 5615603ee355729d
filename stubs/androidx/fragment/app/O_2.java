// Stand-in for the fragment library's pending permission request.
package androidx.fragment.app;

/** A pending permission request, known by the requesting fragment's who and its request code. */
public final class O_2 {
    public final String X;
    public final int Y;

    public O_2(String who, int requestCode) {
        this.X = who;
        this.Y = requestCode;
    }
}

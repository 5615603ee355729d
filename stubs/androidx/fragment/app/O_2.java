// Stand-in for the fragment library's pending permission request.
package androidx.fragment.app;

/** A pending permission request, known by the requesting fragment's who. */
public final class O_2 {
    public final String X;

    public O_2(String who) {
        this.X = who;
    }
}

// Stand-in for the fragment library's fragment manager.
package androidx.fragment.app;

import fragments.FragmentLookup;

import java.util.ArrayDeque;

/** The fragment manager: its pending permission requests, oldest first, and its fragments. */
public class T_2 {
    public final ArrayDeque<O_2> E = new ArrayDeque<>();
    public final FragmentLookup c = new FragmentLookup();
}

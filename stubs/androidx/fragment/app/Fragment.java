// Stand-in for the fragment library's fragment.
package androidx.fragment.app;

/** A fragment; its manager hands it the results of the permissions that it asked for. */
public class Fragment {
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}

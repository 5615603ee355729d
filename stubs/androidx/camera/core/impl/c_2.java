// Stand-in for the camera library's config option key: an option is known by its id.
package androidx.camera.core.impl;

/** A config option key, made from its id. */
public final class c_2 {
    public final String id;

    public c_2(String id) {
        this.id = id;
    }
}

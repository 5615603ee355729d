// Stand-in for the camera library's config that reads through another config.
package androidx.camera.core.impl;

/** A config whose reads go to the config that F() returns. */
public interface Z_2 extends D_2 {
    D_2 F();
}

// Stand-in for the camera library's option priority.
package androidx.camera.core.impl;

/** The priority an option was set with. */
public class C_2 {
}

// Stand-in for the camera library's read-only config.
package androidx.camera.core.impl;

import camera.ConfigVisitor;

import java.util.Set;

/** A config: options and the values they hold, each at a priority. */
public interface D_2 {
    void K(ConfigVisitor visitor);

    Object N(c_2 option);

    Set Q();

    Set W(c_2 option);

    boolean r(c_2 option);

    C_2 e0(c_2 option);

    Object g0(c_2 option, Object defaultValue);

    Object x(c_2 option, C_2 priority);
}

// Stand-in for the encoder library's field descriptor builder.
package androidx.camera.core.impl;

import P4.c_2;

/** Collects a field's tag and encoding, then builds its descriptor. */
public final class o0_2 {
    public final String name;
    public int tag;
    public Object encoding;

    public o0_2(String name) {
        this.name = name;
    }

    public c_2 build() {
        return new c_2(name, tag, encoding);
    }
}

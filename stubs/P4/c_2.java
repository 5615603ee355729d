// Stand-in for the encoder library's field descriptor.
package P4;

import androidx.camera.core.impl.o0_2;

/** A field descriptor: its name, tag and encoding. */
public final class c_2 {
    public final String name;
    public final int tag;
    public final Object encoding;

    public c_2(String name, int tag, Object encoding) {
        this.name = name;
        this.tag = tag;
        this.encoding = encoding;
    }

    /** The builder of the field with this name. */
    public static o0_2 a(String name) {
        return new o0_2(name);
    }
}

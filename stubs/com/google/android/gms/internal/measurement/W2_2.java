// Stand-in for the measurement library's immutable bytes value.
package com.google.android.gms.internal.measurement;

/** A bytes value. */
public final class W2_2 {
    public final byte[] bytes;

    public W2_2(byte[] bytes) {
        this.bytes = bytes;
    }
}

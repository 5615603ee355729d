// Stand-in for the measurement library's utilities.
package androidx.camera.core.impl;

import android.content.Context;

import com.google.android.gms.internal.measurement.a0_2;

/** Measurement utilities bound to a context. */
public class J_2 {
    private final Context context;

    public J_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    /** Hands the bytes, null included, to the caller's receiver. */
    public void f0(a0_2 result, byte[] bytes) {
        result.a(bytes);
    }
}

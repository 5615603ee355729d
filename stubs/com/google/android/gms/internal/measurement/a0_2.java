// Stand-in for the measurement library's reply receiver, which the caller implements.
package com.google.android.gms.internal.measurement;

/** The caller's receiver of a reply. */
public interface a0_2 {
    void a(byte[] bytes);
}

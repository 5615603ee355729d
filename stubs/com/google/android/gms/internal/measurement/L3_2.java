// Stand-in for the measurement library's protobuf message schema.
package com.google.android.gms.internal.measurement;

/** A schema: writes a message's fields through a writer. */
public interface L3_2 {
    void f(A3_2 message, Object writer);
}

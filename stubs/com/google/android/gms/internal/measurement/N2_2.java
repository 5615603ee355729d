// Stand-in for the measurement library's base protobuf message.
package com.google.android.gms.internal.measurement;

/** A message that knows its serialized size. */
public abstract class N2_2 implements A3_2 {
    /** The size in bytes of the message as the schema writes it. */
    public abstract int a(L3_2 schema);
}

// Stand-in for the measurement library's protobuf message type.
package com.google.android.gms.internal.measurement;

/** A message. */
public interface A3_2 {
}

// Stand-in for the measurement library's internal constants.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared constants. */
public final class k3_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}

/*
 * Holds a shared d_2 INSTANCE whose static block chains three field builders, and whose a method
 * checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class LogEventCountEncoder implements d_2 {
  public static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("logEventKey");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    o0_2 eventCountBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "eventCount");
    // Tags go with the builder passed in: logEventKey 1, eventCount 2, inferenceDurationStats 3
    // via lastField.
    o0_2 inferenceDurationStatsBuilder =
        EncoderFields.nextField(2, encoding, eventCountBuilder, "inferenceDurationStats");
    EncoderFields.lastField(3, encoding, inferenceDurationStatsBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

/*
 * Holds a shared d_2 INSTANCE whose static block chains errorCode and durationMs builders, and
 * whose a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class ErrorDurationEncoder implements d_2 {
  public static final ErrorDurationEncoder INSTANCE = new ErrorDurationEncoder();

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("errorCode");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // errorCode is tagged 1 by this call, and durationMs is tagged 2 by lastField.
    o0_2 durationMsBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "durationMs");
    EncoderFields.lastField(2, encoding, durationMsBuilder);
  }
}

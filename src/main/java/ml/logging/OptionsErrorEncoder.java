/*
 * Holds a shared d_2 INSTANCE whose static block chains options and errorCode builders, and whose
 * a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class OptionsErrorEncoder implements d_2 {
  public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("options");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // The tag goes with the builder passed in: options 1, then errorCode 2 in lastField.
    o0_2 errorCodeBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "errorCode");
    EncoderFields.lastField(2, encoding, errorCodeBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

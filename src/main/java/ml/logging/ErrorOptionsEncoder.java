/*
 * Holds a shared d_2 INSTANCE whose static block chains errorCode and options builders, and whose
 * a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class ErrorOptionsEncoder implements d_2 {
  public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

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
    // The tag goes with the builder passed in: errorCode 1, then options 2 in lastField.
    o0_2 optionsBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "options");
    EncoderFields.lastField(2, encoding, optionsBuilder);
  }
}

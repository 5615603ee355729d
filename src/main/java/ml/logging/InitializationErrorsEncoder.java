/*
 * Holds a shared d_2 INSTANCE whose static block chains five field builders through EncoderFields,
 * and whose a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class InitializationErrorsEncoder implements d_2 {
  public static final InitializationErrorsEncoder INSTANCE = new InitializationErrorsEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("detectorOptions");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Each call tags the builder it receives, so moving a line changes which name gets which tag.
    o0_2 errorCodesBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "errorCodes");
    o0_2 totalInitializationMsBuilder =
        EncoderFields.nextField(2, encoding, errorCodesBuilder, "totalInitializationMs");
    // Resulting tags: detectorOptions 1, errorCodes 2, totalInitializationMs 3,
    // loggingInitializationMs 4, otherErrors 5 via lastField.
    o0_2 loggingInitializationMsBuilder =
        EncoderFields.nextField(3, encoding, totalInitializationMsBuilder, "loggingInitializationMs");
    o0_2 otherErrorsBuilder =
        EncoderFields.nextField(4, encoding, loggingInitializationMsBuilder, "otherErrors");
    EncoderFields.lastField(5, encoding, otherErrorsBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

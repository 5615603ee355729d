/*
 * Holds a shared d_2 INSTANCE whose static block chains four field builders, and whose a method
 * checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class SupportedFormatsEncoder implements d_2 {
  public static final SupportedFormatsEncoder INSTANCE = new SupportedFormatsEncoder();

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("supportedFormats");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Each call tags the builder it receives, so supportedFormats is 1, durationMs 2, errorCode 3
    // and allowManualInput 4.
    o0_2 durationMsBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "durationMs");
    o0_2 errorCodeBuilder = EncoderFields.nextField(2, encoding, durationMsBuilder, "errorCode");
    o0_2 allowManualInputBuilder = EncoderFields.nextField(3, encoding, errorCodeBuilder, "allowManualInput");
    EncoderFields.lastField(4, encoding, allowManualInputBuilder);
  }
}

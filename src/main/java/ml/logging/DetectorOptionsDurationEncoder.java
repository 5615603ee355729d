/*
 * Holds a shared d_2 INSTANCE whose static block chains three field builders and whose a method
 * checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class DetectorOptionsDurationEncoder implements d_2 {
  public static final DetectorOptionsDurationEncoder INSTANCE = new DetectorOptionsDurationEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("detectorOptions");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Each call tags the builder passed in, so detectorOptions is 1, errorCode 2 and durationMs 3;
    // reordering these lines would shift the tags.
    o0_2 errorCodeBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "errorCode");
    o0_2 durationMsBuilder = EncoderFields.nextField(2, encoding, errorCodeBuilder, "durationMs");
    EncoderFields.lastField(3, encoding, durationMsBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

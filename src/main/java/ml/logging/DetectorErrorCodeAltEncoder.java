/*
 * Holds a shared d_2 INSTANCE with a two-field builder chain, detectorOptions then errorCode, and
 * an a method that checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class DetectorErrorCodeAltEncoder implements d_2 {
  public static final DetectorErrorCodeAltEncoder INSTANCE = new DetectorErrorCodeAltEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("detectorOptions");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // detectorOptions takes tag 1 here and errorCode takes tag 2 in lastField.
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

/*
 * Holds a shared d_2 INSTANCE whose static block chains builders for four fields, and whose a
 * method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class ColdCallEncoder implements d_2 {
  public static final ColdCallEncoder INSTANCE = new ColdCallEncoder();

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
    // Tags follow the builder passed in: errorCode 1, isColdCall 2, imageInfo 3, options 4 (via
    // lastField).
    o0_2 isColdCallBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "isColdCall");
    o0_2 imageInfoBuilder = EncoderFields.nextField(2, encoding, isColdCallBuilder, "imageInfo");
    o0_2 optionsBuilder = EncoderFields.nextField(3, encoding, imageInfoBuilder, "options");
    EncoderFields.lastField(4, encoding, optionsBuilder);
  }
}

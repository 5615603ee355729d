/*
 * Holds a shared d_2 INSTANCE whose static block chains three field builders, and whose a method
 * checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class OptionsImageInfoAltEncoder implements d_2 {
  public static final OptionsImageInfoAltEncoder INSTANCE = new OptionsImageInfoAltEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("inferenceCommonLogEvent");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // inferenceCommonLogEvent takes tag 1 here, options 2 on the next line, and imageInfo 3 in
    // lastField.
    o0_2 optionsBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "options");
    o0_2 imageInfoBuilder = EncoderFields.nextField(2, encoding, optionsBuilder, "imageInfo");
    EncoderFields.lastField(3, encoding, imageInfoBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

/*
 * Holds a shared d_2 INSTANCE whose static block chains three field builders, and whose a method
 * checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class ModelTypeEncoder implements d_2 {
  public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("modelType");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Tags go with the builder passed in: modelType 1, isSuccessful 2, modelName 3 via lastField.
    o0_2 isSuccessfulBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "isSuccessful");
    o0_2 modelNameBuilder = EncoderFields.nextField(2, encoding, isSuccessfulBuilder, "modelName");
    EncoderFields.lastField(3, encoding, modelNameBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

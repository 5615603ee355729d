/*
 * Holds a shared d_2 INSTANCE whose static block chains type and dims builders, and whose a method
 * checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class TypeDimsEncoder implements d_2 {
  public static final TypeDimsEncoder INSTANCE = new TypeDimsEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("type");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // type takes tag 1 here, and dims takes tag 2 in lastField.
    o0_2 dimsBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "dims");
    EncoderFields.lastField(2, encoding, dimsBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

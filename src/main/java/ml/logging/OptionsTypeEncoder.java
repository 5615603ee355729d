/*
 * Holds a shared d_2 INSTANCE whose static block builds a single optionsType field, and whose a
 * method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class OptionsTypeEncoder implements d_2 {
  public static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }

  static {
    // Declares the single encoded field.
    o0_2 fieldBuilder = c_2.a("optionsType");
    // With one field, lastField closes the first builder directly under tag 1.
    EncoderFields.lastField(1, FieldEncoding.DEFAULT, fieldBuilder);
  }
}

/*
 * Holds a shared d_2 INSTANCE whose static block builds a single useCases field, and whose a
 * method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class UseCasesEncoder implements d_2 {
  public static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

  static {
    // Declares the single encoded field.
    o0_2 fieldBuilder = c_2.a("useCases");
    // No nextField step is needed; the one builder is closed under tag 1.
    EncoderFields.lastField(1, FieldEncoding.DEFAULT, fieldBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

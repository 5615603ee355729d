/*
 * Holds a shared d_2 INSTANCE whose static block chains four field builders through EncoderFields,
 * and whose a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class IdentifyLanguageEncoder implements d_2 {
  public static final IdentifyLanguageEncoder INSTANCE = new IdentifyLanguageEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("inferenceCommonLogEvent");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Each call tags the builder it receives and opens the next one, so the order of these calls
    // fixes the tags.
    o0_2 optionsBuilder = EncoderFields.nextField(
        1,
        encoding, fieldBuilder, "options");
    o0_2 identifyLanguageResultBuilder = EncoderFields.nextField(
        2, encoding,
        optionsBuilder, "identifyLanguageResult"
    );
    // Resulting tags: inferenceCommonLogEvent 1, options 2, identifyLanguageResult 3, and
    // identifyPossibleLanguagesResult 4 via lastField.
    o0_2 identifyPossibleLanguagesResultBuilder =
        EncoderFields.nextField(3, encoding,
            identifyLanguageResultBuilder, "identifyPossibleLanguagesResult");
    EncoderFields.lastField(4, encoding, identifyPossibleLanguagesResultBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

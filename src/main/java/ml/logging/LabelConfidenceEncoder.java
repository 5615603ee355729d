/*
 * Holds a shared d_2 INSTANCE whose static block chains five field builders through EncoderFields,
 * and whose a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class LabelConfidenceEncoder implements d_2 {
  public static final LabelConfidenceEncoder INSTANCE = new LabelConfidenceEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("inferenceCommonLogEvent");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Each call tags the builder it receives and opens the next, so the call order sets the tags.
    o0_2 optionsBuilder = EncoderFields.nextField(
        1,
        encoding, fieldBuilder, "options");
    o0_2 imageInfoBuilder = EncoderFields.nextField(
        2, encoding,
        optionsBuilder, "imageInfo"
    );
    o0_2 labelCountBuilder =
        EncoderFields.nextField(3, encoding,
            imageInfoBuilder, "labelCount");
    // Resulting tags: inferenceCommonLogEvent 1, options 2, imageInfo 3, labelCount 4,
    // highestConfidence 5 via lastField.
    o0_2 highestConfidenceBuilder =
        EncoderFields.nextField(4, encoding,
            labelCountBuilder, "highestConfidence");
    EncoderFields.lastField(5, encoding, highestConfidenceBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

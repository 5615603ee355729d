/*
 * Holds a shared d_2 INSTANCE whose static block chains five field builders with non-contiguous
 * tags, and whose a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class ImageTypeEncoder implements d_2 {
  public static final ImageTypeEncoder INSTANCE = new ImageTypeEncoder();

  static {
    // Declares the encoded fields in tag order; tag 3 is not used.
    o0_2 fieldBuilder = c_2.a("inferenceCommonLogEvent");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Tags go with the builder passed in: inferenceCommonLogEvent 1, imageInfo 2, captionCount 4,
    // highestScore 5, imageType 6.
    o0_2 imageInfoBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "imageInfo");
    o0_2 captionCountBuilder = EncoderFields.nextField(2, encoding, imageInfoBuilder, "captionCount");
    // Passing 4 here, not 3, is what leaves the gap between imageInfo and captionCount.
    o0_2 highestScoreBuilder = EncoderFields.nextField(4, encoding, captionCountBuilder, "highestScore");
    o0_2 imageTypeBuilder = EncoderFields.nextField(5, encoding, highestScoreBuilder, "imageType");
    EncoderFields.lastField(6, encoding, imageTypeBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

/*
 * Holds a shared d_2 INSTANCE whose static block chains builders for four fields through
 * EncoderFields, and whose a method checks the value before casting the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class DetectedFacesEncoder implements d_2 {
  public static final DetectedFacesEncoder INSTANCE = new DetectedFacesEncoder();

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("inferenceCommonLogEvent");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // Each tag goes with the builder handed in: inferenceCommonLogEvent 1, detectorOptions 2,
    // imageInfo 3, detectedFaces 4.
    o0_2 detectorOptionsBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "detectorOptions");
    o0_2 imageInfoBuilder = EncoderFields.nextField(2, encoding, detectorOptionsBuilder, "imageInfo");
    o0_2 detectedFacesBuilder = EncoderFields.nextField(3, encoding, imageInfoBuilder, "detectedFaces");
    EncoderFields.lastField(4, encoding, detectedFacesBuilder);
  }

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    // A target of any other type throws ClassCastException here.
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }
}

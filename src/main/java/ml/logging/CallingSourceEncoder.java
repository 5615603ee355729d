/*
 * Holds a shared d_2 INSTANCE; its static block chains field builders through EncoderFields, and
 * its a method checks the value and then casts the target to e_2.
 */
package ml.logging;

import P4.c_2;
import P4.d_2;
import P4.e_2;
import androidx.camera.core.impl.o0_2;

public final class CallingSourceEncoder implements d_2 {
  public static final CallingSourceEncoder INSTANCE = new CallingSourceEncoder();

  @Override
  public final void a(Object value, Object target) {
    EncoderFields.checkValue(value);
    // A target that is not an e_2 fails here with ClassCastException, after checkValue has already
    // run.
    final e_2 objectEncoderContext = (e_2) target;
    throw null;
  }

  static {
    // Declares the encoded fields in tag order.
    o0_2 fieldBuilder = c_2.a("callingSource");
    FieldEncoding encoding = FieldEncoding.DEFAULT;
    // The tag in each call goes with the builder passed in, so callingSource gets 1,
    // supportedFormats 2, durationMs 3 and errorCode 4.
    o0_2 supportedFormatsBuilder = EncoderFields.nextField(1, encoding, fieldBuilder, "supportedFormats");
    o0_2 durationMsBuilder = EncoderFields.nextField(2, encoding, supportedFormatsBuilder, "durationMs");
    o0_2 errorCodeBuilder = EncoderFields.nextField(3, encoding, durationMsBuilder, "errorCode");
    EncoderFields.lastField(4, encoding, errorCodeBuilder);
  }
}

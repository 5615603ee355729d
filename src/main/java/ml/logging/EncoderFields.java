package ml.logging;

import androidx.camera.core.impl.o0_2;

/** Declares an encoder's fields, one builder after another. */
public final class EncoderFields {

  /** Refuses a null value. */
  public static void checkValue(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  /** Gives builder its tag and encoding, builds it, and returns the builder of nextName. */
  public static o0_2 nextField(int tag, FieldEncoding encoding, o0_2 builder, String nextName) {
    lastField(tag, encoding, builder);
    return P4.c_2.a(nextName);
  }

  /** Gives builder its tag and encoding and builds it. */
  public static void lastField(int tag, FieldEncoding encoding, o0_2 builder) {
    builder.tag = tag;
    builder.encoding = encoding;
    builder.build();
  }
}

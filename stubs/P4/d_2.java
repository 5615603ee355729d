// Stand-in for the encoder library's object encoder.
package P4;

/** Encodes a value into an encoder context. */
public interface d_2 {
    void a(Object value, Object target);
}

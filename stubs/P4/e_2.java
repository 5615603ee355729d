// Stand-in for the encoder library's object encoder context.
package P4;

/** The context an object encoder writes to. */
public interface e_2 {
}

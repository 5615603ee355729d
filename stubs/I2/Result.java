// Stand-in for the ML library's task result.
package I2;

/** A result handed to a ResultCallback. */
public interface Result {
}

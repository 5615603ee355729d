/*
 * Holds the CloseListener it forwards to, fixed at construction.
 */
package transport;

/** Forwards to its delegate. */
public class ForwardingListener {
    public final CloseListener delegate;

    public ForwardingListener(CloseListener delegate) {
        this.delegate = delegate;
    }
}

package transport;

/** A stream's listener and whether it has been told the stream closed. */
public class StreamState {
    public boolean listenerNotified;
    public final CloseListener listener;

    public StreamState(CloseListener listener) {
        this.listener = listener;
    }
}

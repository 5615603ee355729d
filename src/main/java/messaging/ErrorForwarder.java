package messaging;

import channels.Result;

/** Forwards errors to a sink. */
public class ErrorForwarder {
    public final Result sink;

    public ErrorForwarder(Result sink) {
        this.sink = sink;
    }
}

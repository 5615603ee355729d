package transport;

import rpc.CallHeaders;
import rpc.CallStatus;

/** Hears when a stream closes. */
public interface StreamListener {
    void onClosed(CallStatus status, CloseProgress progress, CallHeaders headers);
}

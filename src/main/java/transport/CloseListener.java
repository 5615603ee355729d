package transport;

import rpc.CallHeaders;
import rpc.CallStatus;

/** Hears when a call closes. */
public interface CloseListener {
    void closed(CallStatus status, CloseProgress progress, CallHeaders headers);
}

package remote;

import clients.Client;

/** A call made on a client's remote service; result is completed when it is done. */
public interface RemoteCall {
    void invokeRemote(Client client, Object result);
}

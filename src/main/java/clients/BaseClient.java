package clients;

/** A client that holds the proxy of the service it is connected to. */
public class BaseClient implements Client {
    private final Object service;

    public BaseClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}

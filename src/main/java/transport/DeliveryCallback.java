package transport;

/** Receives what is delivered. */
public interface DeliveryCallback {
    void deliver(Object value);
}

package transport;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/** The callbacks waiting for delivery and the executor that runs them. */
public class DeliveryQueue {
    public final Set<DeliveryCallback> callbacks = new HashSet<>();
    public ExecutorService executor;

    public DeliveryQueue(ExecutorService executor) {
        this.executor = executor;
    }
}

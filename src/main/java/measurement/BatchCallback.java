package measurement;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Stores the batches it receives in a reference and wakes the threads waiting on it. */
public class BatchCallback implements ResultCallback {
    private final AtomicReference reference;

    public BatchCallback(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public void onBatches(List batches) {
        synchronized (reference) {
            reference.set(batches);
            reference.notifyAll();
        }
    }
}

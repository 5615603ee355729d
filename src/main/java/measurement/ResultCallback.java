package measurement;

import java.util.List;

/** Receives upload batches. */
public interface ResultCallback {
    void onBatches(List batches);
}

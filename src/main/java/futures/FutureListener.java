package futures;

/** Hears how a future ends. */
public interface FutureListener {
    void consume(Object result);

    void onOpenFailed(Throwable error);
}

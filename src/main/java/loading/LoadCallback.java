package loading;

/** Told when a source is attached to load. */
public interface LoadCallback {
    void attach(LoadSource source);
}

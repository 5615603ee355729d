package results;

/** Receives what an activity request gave back. */
public interface ActivityResultHandler {
    void onPermissionsResult(Object result);
}

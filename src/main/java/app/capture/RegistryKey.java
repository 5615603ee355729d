package app.capture;

/** The key CaptureDispatcher(Set) stores its registrations under. */
public final class RegistryKey {
}

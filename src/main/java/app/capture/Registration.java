/*
 * Wraps a single registry binding that CaptureDispatcher's Set constructor reads.
 */
package app.capture;

public final class Registration {
    public final registry.Binding delegate;

    public Registration(registry.Binding binding) {
        this.delegate = binding;
    }
}

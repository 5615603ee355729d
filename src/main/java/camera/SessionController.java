package camera;

import app.capture.CaptureDispatcher;

/** Opens and closes a capture session. */
public class SessionController {
    public final Object lock = new Object();
    public final CaptureDispatcher stopTarget;
    public State state = State.OPENING;

    /** The stop target's target is the Stoppable that opens the session. */
    public SessionController(CaptureDispatcher stopTarget) {
        this.stopTarget = stopTarget;
    }

    public void closeSession() {
        state = State.CLOSED;
    }

    /** Where the session is in its life. */
    public enum State {
        OPENING,
        OPENED,
        CLOSED,
        RELEASING
    }
}

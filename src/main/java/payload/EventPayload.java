package payload;

import telemetry.EventKind;

/** What an event carries: its kind and its session. */
public class EventPayload {
    public EventKind kind;
    public Object session;

    public EventPayload(Object session) {
        this.session = session;
    }
}

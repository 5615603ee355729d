package events;

import telemetry.LogEvent;

/** An event's payload and the log event made from it. */
public class EventRecord {
    public final Object payload;
    public LogEvent event;

    public EventRecord(Object payload) {
        this.payload = payload;
    }
}

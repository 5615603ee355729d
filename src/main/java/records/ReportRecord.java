package records;

import telemetry.LogEvent;

/** A report's payload and the log event made from it. */
public class ReportRecord {
    public final Object payload;
    public LogEvent event;

    public ReportRecord(Object payload) {
        this.payload = payload;
    }
}

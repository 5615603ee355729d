package telemetry;

/** The kind of a logged event. */
public class EventKind {
}

package telemetry;

/** The session an event belongs to. */
public class SessionInfo {
    public String version;

    public SessionInfo(String version) {
        this.version = version;
    }
}

package reporting;

/** The session a report belongs to. */
public class ReportSession {
    public String version;

    public ReportSession(String version) {
        this.version = version;
    }
}

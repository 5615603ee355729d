package reporting;

/** What a report carries: its kind and its session. */
public class ReportPayload {
    public ReportKind kind;
    public Object session;

    public ReportPayload(Object session) {
        this.session = session;
    }
}

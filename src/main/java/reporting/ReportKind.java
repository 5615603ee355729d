package reporting;

/** The kind of a report. */
public class ReportKind {
}

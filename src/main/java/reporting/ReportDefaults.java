package reporting;

/** Defaults of reporting. */
public final class ReportDefaults {
    public static final int VERSION = 1;
}

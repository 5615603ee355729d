package reporting;

import telemetry.EventLogger;

import java.util.Optional;
import java.util.function.Supplier;

/** Sends an app's reports through its transport, with tags cached apart from EventLogger's. */
public class ReportLogger extends EventLogger {
    /** The system's language tags, built on the first send. */
    public static TagArray cachedLanguages;

    public ReportLogger(String appId, String appVersion, Optional<String> versionOverride, Supplier<String> versionProvider, int logLevel, Transport transport) {
        super(appId, appVersion, versionOverride, versionProvider, logLevel, transport);
    }
}

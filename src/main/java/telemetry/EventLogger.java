package telemetry;

import java.util.Optional;
import java.util.function.Supplier;

/** Sends an app's records through its transport. */
public class EventLogger {
    /** The system's language tags, built on the first send. */
    public static TagList cachedLanguages;

    public final String appId;
    public final String appVersion;
    public final Optional<String> versionOverride;
    public final Supplier<String> versionProvider;
    public final int logLevel;
    public final Transport transport;

    public EventLogger(String appId, String appVersion, Optional<String> versionOverride, Supplier<String> versionProvider, int logLevel, Transport transport) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.versionOverride = versionOverride;
        this.versionProvider = versionProvider;
        this.logLevel = logLevel;
        this.transport = transport;
    }

    /** Carries records away. */
    public interface Transport {
        void send(Object record);
    }
}

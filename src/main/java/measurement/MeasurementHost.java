package measurement;

/** The host that measurement runs in. */
public interface MeasurementHost {
    EventFactory eventFactory();

    void logEvent(EventParcel event, String appId);

    ServiceClient serviceClient();
}

package measurement;

/** Holds the measurement host. */
public class HostHolder {
    public final Object host;

    public HostHolder(MeasurementHost host) {
        this.host = host;
    }
}

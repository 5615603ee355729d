package quirks;

/** A quirk of the device. */
public class DeviceQuirk {
}

package features;

/** A feature of the device. */
public class Feature {
}

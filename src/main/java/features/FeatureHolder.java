package features;

/** Holds a value for a feature. */
public class FeatureHolder {
    public final Object value;

    public FeatureHolder(Object value) {
        this.value = value;
    }
}

package values;

/** Holds a value. */
public class ValueHolder {
}

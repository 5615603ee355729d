package registry;

/** A binding in a registry. */
public class Binding {
}

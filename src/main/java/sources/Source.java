package sources;

/** A source. */
public class Source {
}

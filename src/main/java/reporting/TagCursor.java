package reporting;

/** A position in a tag collection. */
public final class TagCursor {
}

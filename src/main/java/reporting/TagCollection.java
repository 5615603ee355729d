package reporting;

/** Shared tag collection values. */
public final class TagCollection {
    public static final TagCursor EMPTY_CURSOR = new TagCursor();
}

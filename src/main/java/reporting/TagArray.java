package reporting;

import telemetry.TagList;

/** The tags in the first count slots of an array. */
public final class TagArray extends TagList {
    public static final TagArray EMPTY = new TagArray(0, new Object[0]);

    public TagArray(int count, Object[] tags) {
        super(count, tags);
    }
}

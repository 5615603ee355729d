/*
 * Gathers tags in order; build() turns them into a TagList of the count added.
 */
package telemetry;

import java.util.ArrayList;

/** Collects tags into a TagList. */
public class TagListBuilder {
    private final ArrayList<String> tags;

    public TagListBuilder(int initialCapacity) {
        this.tags = new ArrayList<>(initialCapacity);
    }

    public void add(String tag) {
        tags.add(tag);
    }

    public TagList build() {
        // toArray copies, so later adds leave lists already built unchanged.
        return new TagList(tags.size(), tags.toArray());
    }
}

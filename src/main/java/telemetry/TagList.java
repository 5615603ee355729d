package telemetry;

import java.util.AbstractList;
import java.util.Objects;

/** An immutable list of language tags: the first count of an array. */
public class TagList extends AbstractList<String> {
    private final int count;
    private final Object[] tags;

    public TagList(int count, Object[] tags) {
        this.count = count;
        this.tags = tags;
    }

    @Override
    public String get(int index) {
        Objects.checkIndex(index, count);
        return (String) tags[index];
    }

    @Override
    public int size() {
        return count;
    }
}

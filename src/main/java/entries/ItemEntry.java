package entries;

/** One item: how many it counts and whether it is enabled. */
public class ItemEntry {
    public int count;
    public boolean enabled;

    public ItemEntry(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}

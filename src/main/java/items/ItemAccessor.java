package items;

/** Reads an item's count and whether it is enabled. */
public interface ItemAccessor {
    int getCount(Object item);

    boolean isEnabled(Object item);
}

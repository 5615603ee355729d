package audiocompat;

/** Builds audio attributes below API 26. */
public class BaseBuilder {
    public final int usage;

    public BaseBuilder(int usage) {
        this.usage = usage;
    }
}

package audio;

/** Builds audio attributes on API 26 and above. */
public class Api26Builder {
    public final int usage;

    public Api26Builder(int usage) {
        this.usage = usage;
    }
}

package loaders;

/** A part that loads ahead of playback. */
public interface Loader {
    boolean advanceTo(long positionUs);

    /** The next timestamp, or Long.MIN_VALUE when nothing is pending. */
    long minTimestamp();

    /** The position loaded up to, or Long.MIN_VALUE when nothing is pending. */
    long minPosition();

    boolean isLoading();

    void seekTo(long positionUs);
}

package tracks;

/** A group of tracks. */
public class TrackGroup {
}

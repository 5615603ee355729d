/*
 * Fixed-length list of track groups, read by index.
 */
package loading;

import tracks.TrackGroup;

/** An immutable list of track groups. */
public final class TrackGroupList {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupList(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
        return groups[index];
    }
}

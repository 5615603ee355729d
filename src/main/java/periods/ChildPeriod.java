package periods;

import loading.LoadSource;
import loading.TrackGroupList;

/** One period of a composite; its track groups are null until it is prepared. */
public class ChildPeriod implements LoadSource {
    public TrackGroupList trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException("Period not prepared");
        }
    }
}

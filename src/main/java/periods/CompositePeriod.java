package periods;

import loading.TrackGroupList;

/** A period made of child periods, prepared once all of them are. */
public class CompositePeriod {
    public final ChildPeriod[] children;
    public int pendingPrepareCount;
    public TrackGroupList trackGroups;
    public final Callback callback;

    public CompositePeriod(Callback callback, ChildPeriod... children) {
        this.callback = callback;
        this.children = children;
        this.pendingPrepareCount = children.length;
    }

    /** Told when the period wants to load and when it is prepared. */
    public interface Callback {
        void onLoadRequested(CompositePeriod period);

        void onPrepared(CompositePeriod period);
    }
}

/*
 * Builds an EventParcel from an event's name, params, origin and timestamp.
 */
package measurement;

import android.os.Bundle;

/** Makes measurement events. */
public class EventFactory {

    public EventParcel createEvent(String name, Bundle params, String origin, long timestamp, boolean fromUser) {
        return new EventParcel(name, params, origin, timestamp);
    }
}

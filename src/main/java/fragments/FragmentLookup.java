package fragments;

import java.util.HashMap;
import java.util.Map;

/** The fragments a manager knows, by their who. */
public class FragmentLookup {
    public final Map<String, Object> fragments = new HashMap<>();

    public Object findByWho(String who) {
        return fragments.get(who);
    }
}

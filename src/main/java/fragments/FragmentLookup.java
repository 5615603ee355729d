package fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** The fragments a manager knows, by their who. */
public class FragmentLookup {
    public final Map<String, Fragment> fragments = new HashMap<>();

    public Fragment findByWho(String who) {
        return fragments.get(who);
    }
}

package lookups;

import java.util.ArrayList;
import java.util.List;

/** Objects that callers add, found by their type. */
public class Lookup {
    public final List<Object> objects = new ArrayList<>();

    /** The first object that is an instance of type, or null. */
    public Object get(Class type) {
        for (Object object : objects) {
            if (type.isInstance(object)) {
                return object;
            }
        }
        return null;
    }
}

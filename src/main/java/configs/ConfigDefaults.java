/*
 * Static helpers that each call F() on the given Z_2 and pass their remaining arguments, unchanged
 * and in order, to one method of the object it returns, giving back that method's result. No state
 * is kept, and F() runs again on every call, so a null config throws NullPointerException at once.
 */
package configs;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.c_2;

import camera.ConfigVisitor;

import java.util.Set;

/** The config reads of a Z_2, each handed to the config that its F() returns. */
public final class ConfigDefaults {

    /**
     * Returns nothing; any visiting is done by K on the object F() returns.
     */
    public static void findOptions(Z_2 config, ConfigVisitor visitor) {
        config.F().K(visitor);
    }

    public static Object retrieveOption(Z_2 config, c_2 option) {
        return config.F().N(option);
    }

    public static Set listOptions(Z_2 config) {
        return config.F().Q();
    }

    public static Set getPriorities(Z_2 config, c_2 option) {
        return config.F().W(option);
    }

    public static boolean containsOption(Z_2 config, c_2 option) {
        return config.F().r(option);
    }

    public static C_2 getOptionPriority(Z_2 config, c_2 option) {
        return config.F().e0(option);
    }

    /**
     * defaultValue goes through to g0 untouched, and g0 alone decides whether it comes back.
     */
    public static Object retrieveOptionOrDefault(Z_2 config, c_2 option, Object defaultValue) {
        return config.F().g0(option, defaultValue);
    }

    public static Object retrieveOptionWithPriority(Z_2 config, c_2 option, C_2 priority) {
        return config.F().x(option, priority);
    }
}

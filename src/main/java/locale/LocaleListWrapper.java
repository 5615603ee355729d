/*
 * Holds one LocaleList, set once; ConfigLocales builds it from a Configuration.
 */
package locale;

import android.os.LocaleList;

/** Wraps a LocaleList. */
public final class LocaleListWrapper {
    public final LocaleList locales;

    public LocaleListWrapper(LocaleList locales) {
        this.locales = locales;
    }
}

package reporting;

import android.content.res.Configuration;

import locale.LocaleListWrapper;

/** Reads the locales of a configuration. */
public final class ConfigLocales {

    public static LocaleListWrapper getLocales(Configuration configuration) {
        return new LocaleListWrapper(configuration.getLocales());
    }
}

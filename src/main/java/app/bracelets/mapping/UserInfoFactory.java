/*
 * Each get() reads one LocalizedStrings from stringsProvider and returns it wrapped in a new
 * SettingsLocalizationHolder; nothing is cached between calls.
 */
package app.bracelets.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;

public final class UserInfoFactory implements Factory {
    public final Provider<LocalizedStrings> stringsProvider;

    public UserInfoFactory(Provider<LocalizedStrings> stringsProvider) {
        this.stringsProvider = stringsProvider;
    }

    @Override
    public final Object get() {
        LocalizedStrings strings = stringsProvider.get();
        return new SettingsLocalizationHolder(strings);
    }
}

package app.bracelets.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.locale.formatting.LocalizedStrings;

/**
 * Each get() returns a new holder wrapping whatever strings the provider currently yields.
 */
public final class UserInfoFactory implements Factory {
    public final Provider<LocalizedStrings> userProvider;

    public UserInfoFactory(Provider<LocalizedStrings> user) {
        this.userProvider = user;
    }

    @Override
    public final Object get() {
        LocalizedStrings strings = userProvider.get();
        return new SettingsLocalizationHolder(strings);
    }
}

/*
 * Hands back a new CoachStoriesProvider on each get() call, built around whatever LocalizedStrings
 * its provider currently supplies.
 */
package composeText;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataSourceFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public DataSourceFactory(Provider<LocalizedStrings> provider) {
        this.localizedStringsProvider = provider;
    }

    @Override
    public final Object get() {
        return new CoachStoriesProvider(this.localizedStringsProvider.get());
    }
}

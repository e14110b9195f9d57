/*
 * Dagger factory whose get() builds a new IdealWeightLocalization from the LocalizedStrings its
 * provider yields at that moment; nothing is cached here, so each call returns a separate
 * instance.
 */
package app.help;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpRepositoryFactory implements Factory {

    public final Provider<LocalizedStrings> localizedStringsProvider;

    public HelpRepositoryFactory(Provider<LocalizedStrings> localizedStringsProvider) {
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        return new IdealWeightLocalization(this.localizedStringsProvider.get());
    }
}

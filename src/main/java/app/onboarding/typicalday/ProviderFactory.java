package app.onboarding.typicalday;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import onboarding.typicalday.TypicalDayItemsProvider;

/**
 * Dagger factory of the typical-day items: every get builds a new TypicalDayItemsProvider from
 * the current strings. Callers pass kind 0, the only binding it serves.
 */
public final class ProviderFactory implements Factory<Object> {
    public final Provider<LocalizedStrings> localizationProvider;
    public final int kind;

    public ProviderFactory(Provider<LocalizedStrings> localizationProvider, int kind) {
        this.localizationProvider = localizationProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new TypicalDayItemsProvider(localizationProvider.get());
    }
}

package onboarding.specialevent;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new SpecialEventItemMapper (the card titles' strings) on each get(). The injector
 * builds it with kind 0, the only kind it names.
 */
public final class SpecialEventStringMapper implements Factory<SpecialEventItemMapper> {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final int kind;

    public SpecialEventStringMapper(Provider<LocalizedStrings> localizedStringsProvider, int kind) {
        this.localizedStringsProvider = localizedStringsProvider;
        this.kind = kind;
    }

    @Override
    public SpecialEventItemMapper get() {
        return new SpecialEventItemMapper(localizedStringsProvider.get());
    }
}

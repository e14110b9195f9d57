package app.nortetix.stories;

import dagger.internal.d_2;
import dagger.internal.h_2;

import app.locale.formatting.LocalizedStrings;

/**
 * Each get fetches LocalizedStrings from the provider and wraps it in a new BodyZoneLabelMapper.
 */
public final class ServiceProviderFactory implements d_2 {
    public final h_2<LocalizedStrings> localizedStringsProvider;

    public ServiceProviderFactory(h_2<LocalizedStrings> localizedStringsProvider) {
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        return new BodyZoneLabelMapper((LocalizedStrings) this.localizedStringsProvider.get());
    }
}

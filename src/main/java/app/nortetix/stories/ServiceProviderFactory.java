/*
 * Dagger factory that builds a new BodyZoneLabelMapper on every get call, wrapping the
 * LocalizedStrings its provider returns, so each call yields a fresh mapper.
 */
package app.nortetix.stories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.locale.formatting.LocalizedStrings;

public final class ServiceProviderFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ServiceProviderFactory(Provider<LocalizedStrings> localizedStringsProvider) {
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        return new BodyZoneLabelMapper(this.localizedStringsProvider.get());
    }
}

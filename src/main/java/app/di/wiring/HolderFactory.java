/*
 * Dagger factory that builds a new BandDebugViewStateMapper on each get.
 */
package app.di.wiring;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class HolderFactory implements Factory<BandDebugViewStateMapper> {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public HolderFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.dispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public final BandDebugViewStateMapper get() {
        // Both providers are queried on every call. Their values go to the mapper as strings
        // first, then the dispatcher.
        var dispatcher = this.dispatcherProvider.get();
        var strings = this.localizedStringsProvider.get();
        return new BandDebugViewStateMapper(strings, dispatcher);
    }
}

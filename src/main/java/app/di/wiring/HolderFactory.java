package app.di.wiring;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Builds BandDebugViewStateMapper, resolving the dispatcher and strings on every get().
 */
public final class HolderFactory implements Factory<BandDebugViewStateMapper> {
    public final Provider<ActionDispatcher> first;
    public final Provider<LocalizedStrings> second;

    public HolderFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.first = provider;
        this.second = provider2;
    }

    @Override
    public final BandDebugViewStateMapper get() {
        var dispatcher = this.first.get();
        var strings = this.second.get();
        // The constructor takes strings first and the dispatcher second, the reverse of the field
        // order.
        return new BandDebugViewStateMapper(strings, dispatcher);
    }
}

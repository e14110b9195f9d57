/*
 * A Dagger factory that takes a TimeProvider from the given provider on each get and wraps it in a
 * new TimeProviderHolder.
 */
package app.di.factory6;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Provider;

public final class WrapperFactory implements dagger.internal.Factory {

    public final Provider<TimeProvider> provider;

    public WrapperFactory(StateHolderFactory stateHolderFactory) {
        // The argument must implement Provider, or this cast throws ClassCastException when the
        // factory is built.
        this.provider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        TimeProvider timeProvider = this.provider.get();
        return new TimeProviderHolder(timeProvider);
    }
}

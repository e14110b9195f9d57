/*
 * Dagger factory that builds a new MaximumHeartRateExplainerViewStateMapper on each get(),
 * resolving the ActionDispatcher and TimeProvider providers at that moment.
 */
package app.heartrate.stats;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartRateRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    public HeartRateRepositoryFactory(final Provider actionDispatcherProvider, final StateHolderFactory timeProviderProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        // Cast through raw Provider. A non-TimeProvider value fails only at timeProviderProvider.get().
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every call, dispatcher first and then time source. A
        // mistyped time source therefore surfaces here, after the dispatcher has already been
        // obtained.
        return new MaximumHeartRateExplainerViewStateMapper(actionDispatcherProvider.get(), timeProviderProvider.get());
    }
}

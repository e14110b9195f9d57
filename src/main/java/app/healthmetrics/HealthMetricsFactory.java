/*
 * Dagger factory that creates a new HrvViewStateMapper on each get(), pulling an ActionDispatcher,
 * a TimeProvider and LocalizedStrings from three providers. HealthDataViewModelFactory calls it
 * once for every view model it builds.
 */
package app.healthmetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;

import app.redux.ActionDispatcher;

public final class HealthMetricsFactory implements Factory<HrvViewStateMapper> {

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public final Provider<TimeProvider> timeProviderProvider;

    public final Provider<LocalizedStrings> localizedStringsProvider;

    public HealthMetricsFactory(Provider provider, Provider provider2, StateHolderFactory stateHolderFactory) {
        this.actionDispatcherProvider = provider;
        this.timeProviderProvider = provider2;
        // The third argument is a StateHolderFactory cast to Provider<LocalizedStrings>. Because
        // the cast is unchecked, a provider yielding another type would throw ClassCastException
        // only when get() assigns its result, not here.
        this.localizedStringsProvider = (Provider<LocalizedStrings>) (Provider) stateHolderFactory;
    }

    @Override
    public final HrvViewStateMapper get() {
        // Dependencies are fetched in dispatcher, time, strings order, which differs from the
        // order the mapper's constructor takes them.
        final ActionDispatcher dispatcher = this.actionDispatcherProvider.get();
        final TimeProvider timeProvider = this.timeProviderProvider.get();
        final LocalizedStrings strings = this.localizedStringsProvider.get();
        // The mapper takes time, then strings, then the dispatcher.
        return new HrvViewStateMapper(timeProvider, strings, dispatcher);
    }
}

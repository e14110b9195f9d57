package app.solrilor;

import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new EntryViewStateMapper on every get(), so no instance is shared
 * between callers.
 */
public final class EditWeightViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> unitsProvider;
    public final Provider<TimeProvider> preferencesProvider;
    public final Provider<DateFormatProvider> gatewayProvider;

    public EditWeightViewModelFactory(Provider provider, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory) {
        this.unitsProvider = provider;
        // Each factory must itself be a Provider, or this cast throws ClassCastException. The
        // element type is not checked until get().
        this.preferencesProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.gatewayProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Providers are queried as dispatcher, time, date format, while the mapper takes time,
        // date format, dispatcher.
        ActionDispatcher actionDispatcher = this.unitsProvider.get();
        TimeProvider timeProvider = this.preferencesProvider.get();
        DateFormatProvider dateFormatProvider = this.gatewayProvider.get();
        return new EntryViewStateMapper(timeProvider, dateFormatProvider, actionDispatcher);
    }
}

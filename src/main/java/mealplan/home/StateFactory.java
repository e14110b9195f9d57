/*
 * Dagger factory that creates a new HomeMealPlanItemMapper on each get call, pulling
 * LocalizedStrings, a DateFormatProvider, an ActionDispatcher and a TimeProvider from its
 * providers. LoadedStateFactory calls it to obtain the mapper it needs.
 */
package mealplan.home;

import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StateFactory implements Factory {
    public final Provider<LocalizedStrings> repositoryProvider;
    public final Provider<DateFormatProvider> configProvider;
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<TimeProvider> storeProvider;

    /**
     * Two parameters arrive as concrete factory types and are stored as providers through
     * unchecked casts, so a type mismatch only appears when get reads them.
     */
    public StateFactory(Provider repositoryProvider2, Provider dispatcherProvider2, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory) {
        this.repositoryProvider = repositoryProvider2;
        this.configProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
        this.dispatcherProvider = dispatcherProvider2;
        this.storeProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
    }

    @Override
    public final Object get() {
        LocalizedStrings localizedStrings = repositoryProvider.get();
        DateFormatProvider dateFormatProvider = configProvider.get();
        ActionDispatcher actionDispatcher = dispatcherProvider.get();
        TimeProvider timeProvider = storeProvider.get();
        // Constructor order differs from the fetch order: time, date format, strings, dispatcher.
        return new HomeMealPlanItemMapper(timeProvider, dateFormatProvider, localizedStrings, actionDispatcher);
    }
}

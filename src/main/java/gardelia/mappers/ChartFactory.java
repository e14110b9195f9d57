/*
 * Turns two concrete factory objects into typed providers in its constructor. On get(), it reads
 * the four values and hands them to the heart-rate mapper in the mapper's own argument order.
 */
package gardelia.mappers;

import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Builds a new GardeLiaHeartRateViewStateMapper on each get(), from time, strings, date format
 * and dispatcher providers.
 */
public final class ChartFactory implements Factory {
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<DateFormatProvider> dateFormatProviderProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    /**
     * The StateHolderFactory and SingleProviderFactory are cast through the raw Provider type to
     * typed providers. No check happens here; it happens when get() assigns each result, and a
     * wrong type throws ClassCastException.
     */
    public ChartFactory(Provider localizedStringsProvider, Provider actionDispatcherProvider, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory) {
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.localizedStringsProvider = localizedStringsProvider;
        this.dateFormatProviderProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        TimeProvider timeProvider = this.timeProviderProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        DateFormatProvider dateFormatProvider = this.dateFormatProviderProvider.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Values are fetched as time, strings, date format and dispatcher, but the mapper takes
        // date format before strings.
        return new GardeLiaHeartRateViewStateMapper(timeProvider, dateFormatProvider, localizedStrings, actionDispatcher);
    }
}

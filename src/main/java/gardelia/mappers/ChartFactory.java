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
    public final Provider<TimeProvider> summaryProvider;
    public final Provider<LocalizedStrings> goalProvider;
    public final Provider<DateFormatProvider> dailyGoalProvider;
    public final Provider<ActionDispatcher> repository;

    public ChartFactory(Provider goalProvider, Provider repository, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory) {
        // The casts here are unchecked. A wrong result type only shows as a ClassCastException
        // inside get().
        this.summaryProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.goalProvider = goalProvider;
        this.dailyGoalProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        TimeProvider timeProvider = this.summaryProvider.get();
        LocalizedStrings localizationProvider = this.goalProvider.get();
        DateFormatProvider dateFormatProvider = this.dailyGoalProvider.get();
        ActionDispatcher actionDispatcher = this.repository.get();
        // The mapper takes the date format before the strings, which is not the order the fields
        // are declared in.
        return new GardeLiaHeartRateViewStateMapper(timeProvider, dateFormatProvider, localizationProvider, actionDispatcher);
    }
}

/*
 * Dagger factory whose get() builds a new EditWeightEntryViewStateMapper. Each call asks the
 * action dispatcher, time and date format providers again and passes their results to the mapper.
 */
package app.editweight;

import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class WeightEntryViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<DateFormatProvider> dateFormatProvider;

    @Override
    public final Object get() {
        // Providers are queried in dispatcher, time, date format order, but the mapper takes them
        // as time, date format, dispatcher.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        TimeProvider time = this.timeProvider.get();
        DateFormatProvider dateFormat = this.dateFormatProvider.get();
        return new EditWeightEntryViewStateMapper(time, dateFormat, actionDispatcher);
    }

    public WeightEntryViewModelFactory(Provider actionDispatcherProvider, StateHolderFactory timeProvider, SingleProviderFactory dateFormatProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        // The StateHolderFactory and SingleProviderFactory are cast through raw Provider as
        // unchecked casts, so no element type is checked at this point.
        this.timeProvider = (Provider<TimeProvider>) (Provider) timeProvider;
        this.dateFormatProvider = (Provider<DateFormatProvider>) (Provider) dateFormatProvider;
    }
}

/*
 * Dagger factory that builds a new EntryViewStateMapper on each get(). It pulls an action
 * dispatcher, a time provider and a date format provider from their providers at that moment.
 */
package app.solrilor;

import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditWeightViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<DateFormatProvider> dateFormatProviderProvider;

    /**
     * The second and third arguments are cast without checks. They must yield a TimeProvider and a
     * DateFormatProvider, or get() fails with a ClassCastException.
     */
    public EditWeightViewModelFactory(Provider provider, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory) {
        this.actionDispatcherProvider = provider;
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.dateFormatProviderProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        DateFormatProvider dateFormatProvider = this.dateFormatProviderProvider.get();
        // The arguments go in the order time, date format, dispatcher, which is not the order the
        // providers are fetched in.
        return new EntryViewStateMapper(timeProvider, dateFormatProvider, actionDispatcher);
    }
}

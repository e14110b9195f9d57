/*
 * Builds a new StepsHistoryViewStateMapper on each get call from five providers. It asks each one
 * for a value at call time and passes the values in field order: dispatcher, time, strings, date
 * format and time format.
 */
package app.bracelets.steps;

import app.redux.ActionDispatcher;
import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.formatting2.TitledLabel;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<LocalizedStrings> stringsProvider;
    public final Provider<DateFormatProvider> dateFormatProvider;
    /**
     * Supplies the TitledLabel that the mapper receives as its last argument.
     */
    public final Provider<TitledLabel> timeFormatProvider;

    public ViewModelFactory(
            Provider dispatcherProvider,
            StateHolderFactory timeProvider,
            Provider stringsProvider,
            SingleProviderFactory dateFormatProvider,
            KindSwitchFactory timeFormatProvider
    ) {
        this.dispatcherProvider = dispatcherProvider;
        // The StateHolderFactory and SingleProviderFactory arguments are stored as typed Providers
        // through raw casts, so a mismatched element type shows up only as a ClassCastException
        // when get's result is passed on.
        this.timeProvider = (Provider<TimeProvider>) (Provider) timeProvider;
        this.stringsProvider = stringsProvider;
        this.dateFormatProvider = (Provider<DateFormatProvider>) (Provider) dateFormatProvider;
        this.timeFormatProvider = timeFormatProvider;
    }

    @Override
    public final Object get() {
        return new StepsHistoryViewStateMapper(
                this.dispatcherProvider.get(),
                this.timeProvider.get(),
                this.stringsProvider.get(),
                this.dateFormatProvider.get(),
                this.timeFormatProvider.get()
        );
    }
}

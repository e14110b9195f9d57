/*
 * Builds a CurrentFastViewStateMapper from five dependencies: time, localized strings, action
 * dispatcher, screen item and date formats. The constructor accepts some providers as concrete
 * factory classes and keeps them in typed Provider fields. Each get() call asks every provider
 * once and passes the results to a new mapper, so callers never share one mapper instance.
 */
package app.fasting.mapper;

import app.redux.ActionDispatcher;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.locale.formatting.LocalizedStrings;
import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AggregateFactory implements Factory<CurrentFastViewStateMapper> {
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<ScreenItem> screenItemProvider;
    public final Provider<DateFormatProvider> dateFormatProviderProvider;

    /**
     * Three parameters arrive as specific factory types and are cast to Provider of the needed
     * type. These generic casts are unchecked, so a factory that yields the wrong type only fails
     * when get() uses its value.
     */
    public AggregateFactory(StateHolderFactory timeProviderProvider, Provider localizedStringsProvider, Provider actionDispatcherProvider, DeviceManagerModule screenItemProvider, SingleProviderFactory dateFormatProviderProvider) {
        this.timeProviderProvider = (Provider<TimeProvider>) timeProviderProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.screenItemProvider = (Provider<ScreenItem>) screenItemProvider;
        this.dateFormatProviderProvider = (Provider<DateFormatProvider>) dateFormatProviderProvider;
    }

    @Override
    public CurrentFastViewStateMapper get() {
        // Values are fetched in the same order as the mapper's constructor arguments.
        TimeProvider timeProvider = timeProviderProvider.get();
        LocalizedStrings strings = localizedStringsProvider.get();
        ActionDispatcher dispatcher = actionDispatcherProvider.get();
        ScreenItem screenItem = screenItemProvider.get();
        DateFormatProvider dateFormatProvider = dateFormatProviderProvider.get();
        return new CurrentFastViewStateMapper(timeProvider, strings, dispatcher, screenItem, dateFormatProvider);
    }
}

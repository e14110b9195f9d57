/*
 * Gathers a dispatcher, a TimeProvider, a DateFormatProvider and a ScreenItem from four providers
 * and passes them to ZenneLioDataPointViewStateMapper.
 */
package app.bracelets.steps;

import app.redux.ActionDispatcher;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ZenneLioDataPointViewStateMapper on every get call; the dependencies are not
 * cached.
 */
public final class SummaryFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<DateFormatProvider> dateFormatProvider;
    /**
     * Despite its name, this field holds a Provider of ScreenItem; the DeviceManagerModule passed
     * in is viewed as one through a raw cast.
     */
    public final Provider<ScreenItem> deviceManagerProvider;

    public SummaryFactory(
            Provider dispatcherProvider,
            StateHolderFactory timeProvider,
            DeviceManagerModule deviceManagerProvider,
            SingleProviderFactory dateFormatProvider
    ) {
        this.dispatcherProvider = dispatcherProvider;
        this.timeProvider = (Provider<TimeProvider>) (Provider) timeProvider;
        this.dateFormatProvider = (Provider<DateFormatProvider>) (Provider) dateFormatProvider;
        this.deviceManagerProvider = (Provider<ScreenItem>) (Provider) deviceManagerProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in the order dispatcher, time, date format, screen item, and
        // any side effects of their get calls happen in that order, while the constructor takes
        // them as time, screen item, date format, dispatcher.
        ActionDispatcher dispatcher = this.dispatcherProvider.get();
        TimeProvider timeProvider = this.timeProvider.get();
        DateFormatProvider dateFormatProvider = this.dateFormatProvider.get();
        ScreenItem screenItem = this.deviceManagerProvider.get();
        return new ZenneLioDataPointViewStateMapper(
                timeProvider,
                screenItem,
                dateFormatProvider,
                dispatcher
        );
    }
}

/*
 * A Dagger Factory that builds a new AddOrEditSleepDataPointViewStateMapper from five providers on
 * each get() call. The constructor keeps the first argument as it is and casts the factory and
 * module arguments to typed Provider fields. get() then resolves each provider once and passes the
 * results in a fixed order.
 */
package app.sleep.modify;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.formatting2.TitledLabel;
import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;
import app.redux.ActionDispatcher;

public final class SleepDependenciesFactory implements Factory<AddOrEditSleepDataPointViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<DateFormatProvider> dateFormatProvider;
    public final Provider<ScreenItem> deviceManagerProvider;
    public final Provider<TitledLabel> timeFormatProvider;
    public final Provider<TimeProvider> timeProvider;

    /**
     * Each argument cast through raw Provider must implement Provider, or that cast throws
     * ClassCastException here. The generic type argument is not checked until a resolved value is
     * used.
     */
    public SleepDependenciesFactory(Provider provider, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory, KindSwitchFactory kindSwitchFactory, DeviceManagerModule deviceManagerModule) {
        this.actionDispatcherProvider = provider;
        this.timeProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.dateFormatProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
        this.timeFormatProvider = kindSwitchFactory;
        this.deviceManagerProvider = (Provider<ScreenItem>) (Provider) deviceManagerModule;
    }

    @Override
    public final AddOrEditSleepDataPointViewStateMapper get() {
        // The arguments go in the order dispatcher, time, date format, time format, device
        // manager, which must match the mapper constructor's parameter order.
        return new AddOrEditSleepDataPointViewStateMapper(this.actionDispatcherProvider.get(), this.timeProvider.get(), this.dateFormatProvider.get(), this.timeFormatProvider.get(), this.deviceManagerProvider.get());
    }
}

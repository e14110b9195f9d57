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
    public final Provider<ActionDispatcher> healthCache;
    public final Provider<TimeProvider> profileProvider;
    public final Provider<DateFormatProvider> goalProvider;
    public final Provider<ScreenItem> settingsProvider;

    public SummaryFactory(
            Provider healthCache,
            StateHolderFactory profileProvider,
            DeviceManagerModule settingsProvider,
            SingleProviderFactory goalProvider
    ) {
        this.healthCache = healthCache;
        // The double cast is unchecked, so a factory yielding the wrong type only fails when get
        // runs.
        this.profileProvider = (Provider<TimeProvider>) (Provider) profileProvider;
        this.goalProvider = (Provider<DateFormatProvider>) (Provider) goalProvider;
        this.settingsProvider = (Provider<ScreenItem>) (Provider) settingsProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved in this order, which differs from the mapper's argument order.
        ActionDispatcher dispatcher = this.healthCache.get();
        TimeProvider timeProvider = this.profileProvider.get();
        DateFormatProvider dateFormatProvider = this.goalProvider.get();
        ScreenItem screenItem = this.settingsProvider.get();
        return new ZenneLioDataPointViewStateMapper(
                timeProvider,
                screenItem,
                dateFormatProvider,
                dispatcher
        );
    }
}

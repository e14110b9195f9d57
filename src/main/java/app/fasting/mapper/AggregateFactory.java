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
    public final Provider<TimeProvider> sourceProvider;
    public final Provider<LocalizedStrings> userProvider;
    public final Provider<ActionDispatcher> walletProvider;
    public final Provider<ScreenItem> ratesProvider;
    public final Provider<DateFormatProvider> configProvider;

    /**
     * Three arguments are concrete factory types that are cast to Provider. Each must yield the
     * value type its field declares, or get() fails.
     */
    public AggregateFactory(StateHolderFactory sourceProvider, Provider userProvider, Provider walletProvider, DeviceManagerModule ratesProvider, SingleProviderFactory configProvider) {
        this.sourceProvider = (Provider<TimeProvider>) sourceProvider;
        this.userProvider = userProvider;
        this.walletProvider = walletProvider;
        this.ratesProvider = (Provider<ScreenItem>) ratesProvider;
        this.configProvider = (Provider<DateFormatProvider>) configProvider;
    }

    @Override
    public CurrentFastViewStateMapper get() {
        // The providers are read in constructor order, and every get() returns a new mapper.
        TimeProvider source = sourceProvider.get();
        LocalizedStrings user = userProvider.get();
        ActionDispatcher wallet = walletProvider.get();
        ScreenItem rates = ratesProvider.get();
        DateFormatProvider config = configProvider.get();
        return new CurrentFastViewStateMapper(source, user, wallet, rates, config);
    }
}

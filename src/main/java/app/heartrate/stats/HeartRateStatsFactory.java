/*
 * Dagger factory that assembles a HeartRateStatsDashboardViewStateMapper on each get(). Its inputs
 * are a dashboard builder, the action dispatcher, a time source, a titled-label source and
 * localized strings. It also adds a banner-type provider that it constructs itself. Nothing is
 * resolved until get(), and every call yields a new mapper.
 */
package app.heartrate.stats;

import app.redux.ActionDispatcher;
import app.di.factories4.KindSwitchFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.TitledLabel;
import healthconnect.banner.HealthConnectBannerTypeProvider;
import app.locale.formatting.LocalizedStrings;
import app.providers.graph.CompositeFactory;
import app.providers.graph.StatsDashboardBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartRateStatsFactory implements Factory {

    /**
     * A CompositeFactory rather than a Provider. Its get() result is cast to
     * StatsDashboardBuilder, so a mismatch shows up as ClassCastException only when get() runs.
     */
    public final CompositeFactory module;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<TitledLabel> titledLabelProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public HeartRateStatsFactory(final CompositeFactory module, final Provider actionDispatcherProvider, final StateHolderFactory timeProviderProvider,
                                 final KindSwitchFactory titledLabelProvider, final Provider localizedStringsProvider) {
        this.module = module;
        this.actionDispatcherProvider = actionDispatcherProvider;
        // Cast through raw Provider. A factory yielding anything other than TimeProvider fails
        // only when timeProviderProvider.get() is used.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
        // The KindSwitchFactory is stored directly as the TitledLabel source, so unlike the time
        // source it needs no cast.
        this.titledLabelProvider = titledLabelProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so module.get() runs before any provider. A new
        // banner-type provider is created for each mapper rather than shared.
        return new HeartRateStatsDashboardViewStateMapper((StatsDashboardBuilder) module.get(), actionDispatcherProvider.get(), timeProviderProvider.get(), titledLabelProvider.get(), localizedStringsProvider.get(),
                new HealthConnectBannerTypeProvider());
    }
}

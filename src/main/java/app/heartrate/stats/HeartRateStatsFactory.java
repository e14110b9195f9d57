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

/**
 * Dagger factory that builds a new HeartRateStatsDashboardMapper per get(), with a fresh
 * HealthConnectBannerTypeProvider each time.
 */
public final class HeartRateStatsFactory implements Factory {

    public final CompositeFactory module;
    public final Provider<ActionDispatcher> prefs;
    public final Provider<TimeProvider> zones;
    public final Provider<TitledLabel> settings;
    public final Provider<LocalizedStrings> profile;

    public HeartRateStatsFactory(final CompositeFactory module, final Provider prefs, final StateHolderFactory zones,
                                 final KindSwitchFactory settings, final Provider profile) {
        this.module = module;
        this.prefs = prefs;
        // Cast through raw Provider. A factory yielding anything other than TimeProvider fails
        // only when zones.get() is used.
        this.zones = (Provider<TimeProvider>) (Provider) zones;
        this.settings = settings;
        this.profile = profile;
    }

    @Override
    public final Object get() {
        // Argument order must match the mapper's constructor. The module result is cast to
        // StatsDashboardBuilder.
        return (Object) new HeartRateStatsDashboardViewStateMapper((StatsDashboardBuilder) module.get(), prefs.get(), zones.get(), settings.get(), profile.get(),
                new HealthConnectBannerTypeProvider());
    }
}

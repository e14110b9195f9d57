/*
 * Builds the members injector for SleepStatsDashboardFragment by assembling a graph of mapper
 * factories. The component's appModule3, singleProviderFactory, localized strings and action
 * dispatcher providers, remoteConfigModule and reusableScope are read once into locals. Those
 * locals feed CompositeFactory, SettingsFactory, SleepSummaryMapperFactory,
 * SleepStatsMapperFactory, SleepHelperFactory and ProviderFactory, and eleven inputs in all meet
 * in SleepDashboardMapperFactory. ScreenDependencies then joins that mapper with the reusable
 * scope, and SleepStatsDashboardStoreFactory wraps it on the way to the injector's factory field.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.SleepStatsDashboardFragment;
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.SleepStatsDashboardStoreFactory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepDashboardMapperFactory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepHelperFactory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepProviderFactory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStatsMapperFactory;
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepSummaryMapperFactory;

import java.util.Objects;

import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SingleProviderFactory;
import app.di.factories4.SwitchingProviderFactory;
import app.di.source.StateHolderFactory;
import app.di4.ProviderFactory;
import app.locale.formatting.LocalizedStrings;
import app.providers.graph.CompositeFactory;
import app.providers.graph.SettingsFactory;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import sleep.dashboard.ScreenDependencies;
import sleep.score.SleepScoreMapper;

public final class SleepStatsDashboardSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Validation only: null or any other type throws before the graph is built.
        Objects.requireNonNull((SleepStatsDashboardFragment) obj);
        SleepStatsDashboardFragmentMembersInjector sleepStatsDashboardFragmentMembersInjector = new SleepStatsDashboardFragmentMembersInjector();
        AppComponent appComponent = this.component;
        StateHolderFactory appModule3 = appComponent.appModule3;
        // The same singleProviderFactory goes to CompositeFactory, SettingsFactory,
        // SleepStatsMapperFactory and SleepDashboardMapperFactory.
        SingleProviderFactory singleProviderFactory = appComponent.singleProviderFactory;
        Provider<LocalizedStrings> connectivityProvider2 = appComponent.connectivityProvider2;
        CompositeFactory compositeFactory = new CompositeFactory(connectivityProvider2, appModule3, singleProviderFactory);
        // SettingsFactory is built before SleepSummaryMapperFactory because it is one of that
        // factory's arguments.
        SettingsFactory settingsFactory = new SettingsFactory(singleProviderFactory);
        SleepProviderFactory sleepProviderFactory = new SleepProviderFactory(0);
        SleepSummaryMapperFactory sleepSummaryMapperFactory = new SleepSummaryMapperFactory(connectivityProvider2, sleepProviderFactory, settingsFactory);
        // One SleepScoreMapper instance is shared by SleepStatsMapperFactory, SleepHelperFactory
        // and SleepDashboardMapperFactory, so within one create call they all receive the same
        // object.
        SleepScoreMapper sleepScoreMapper = new SleepScoreMapper();
        // SwitchingProviderFactory takes only the localized strings provider, and this instance is
        // passed to SleepStatsMapperFactory alone.
        SwitchingProviderFactory featureFlagProvider2 = new SwitchingProviderFactory(connectivityProvider2);
        SleepStatsMapperFactory sleepStatsMapperFactory = new SleepStatsMapperFactory(connectivityProvider2, sleepScoreMapper, singleProviderFactory, featureFlagProvider2);
        SleepHelperFactory sleepHelperFactory = new SleepHelperFactory(sleepScoreMapper, 0);
        Provider<ActionDispatcher> schedulerProvider = appComponent.actionDispatcherProvider;
        ProviderFactory providerFactory = new ProviderFactory(schedulerProvider, 0);
        KindSwitchFactory remoteConfigModule = appComponent.remoteConfigModule;
        // Every local built above ends up here, directly or through another factory, so each is
        // created exactly once per create call.
        SleepDashboardMapperFactory sleepDashboardMapperFactory = new SleepDashboardMapperFactory(compositeFactory, sleepSummaryMapperFactory, schedulerProvider, appModule3, connectivityProvider2, sleepScoreMapper, remoteConfigModule, singleProviderFactory, sleepStatsMapperFactory, sleepHelperFactory, providerFactory);
        DelegateFactory reusableScope = appComponent.reusableScope;
        ScreenDependencies screenDependencies = new ScreenDependencies(reusableScope, sleepDashboardMapperFactory);
        SleepStatsDashboardStoreFactory sleepStatsDashboardStoreFactory = new SleepStatsDashboardStoreFactory(screenDependencies);
        // The factory field receives the result of InstanceFactory.create, not the store factory itself.
        sleepStatsDashboardFragmentMembersInjector.factory = (InstanceFactory) InstanceFactory.create(sleepStatsDashboardStoreFactory);
        // A new injector holding a new graph is returned on every call; only the component-held
        // dependencies are shared across calls.
        return sleepStatsDashboardFragmentMembersInjector;
    }

    public final AppComponent component;

    public SleepStatsDashboardSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}

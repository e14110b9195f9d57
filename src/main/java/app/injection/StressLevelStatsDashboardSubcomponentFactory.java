/*
 * Creates the members injector for StressLevelStatsDashboardFragment. Four component dependencies
 * (userSessionProvider, deviceManagerModule, appModule3, remoteConfigModule) form a
 * StressDataSourceFactory. That data source, a ProviderFactory over the action dispatcher
 * provider, a SwitchingProviderFactory over the localized strings provider and the raw providers
 * meet in a StressDashboardMapperFactory. A StressDashboardProviderHolder pairs the mapper with
 * the shared reusable scope, and after wrapping it becomes the injector's factory. Each call
 * builds a fresh graph.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.StressDashboardFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.StressLevelStatsDashboardFragment;

import java.util.Objects;

import app.di.factories4.KindSwitchFactory;
import app.di.factories4.SwitchingProviderFactory;
import app.di.source.StateHolderFactory;
import app.di4.ProviderFactory;
import app.locale.formatting.LocaleInfo;
import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import app.system.DeviceManagerModule;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import stress2.StressDashboardMapperFactory;
import stresslevel.StressDashboardProviderHolder;
import stress2.StressDataSourceFactory;

public final class StressLevelStatsDashboardSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Throws for null or for a non-StressLevelStatsDashboardFragment argument; the fragment is
        // not stored.
        Objects.requireNonNull((StressLevelStatsDashboardFragment) obj);
        StressLevelStatsDashboardFragmentMembersInjector stressLevelStatsDashboardFragmentMembersInjector = new StressLevelStatsDashboardFragmentMembersInjector();
        AppComponent appComponent = this.component;
        // userSessionProvider is typed as a LocaleInfo provider and is used here only by
        // StressDataSourceFactory.
        Provider<LocaleInfo> userSessionProvider = appComponent.userSessionProvider;
        DeviceManagerModule analyticsModule = appComponent.deviceManagerModule;
        // appModule3 reaches the mapper twice: directly, and through StressDataSourceFactory.
        StateHolderFactory appModule3 = appComponent.appModule3;
        KindSwitchFactory remoteConfigModule = appComponent.remoteConfigModule;
        StressDataSourceFactory stressDataSourceFactory = new StressDataSourceFactory(userSessionProvider, analyticsModule, appModule3, remoteConfigModule);
        // The dispatcher provider likewise goes to the mapper both directly and inside
        // ProviderFactory, which also receives the integer 0.
        Provider<ActionDispatcher> schedulerProvider = appComponent.actionDispatcherProvider;
        ProviderFactory providerFactory = new ProviderFactory(schedulerProvider, 0);
        Provider<LocalizedStrings> connectivityProvider2 = appComponent.connectivityProvider2;
        SwitchingProviderFactory featureFlagProvider2 = new SwitchingProviderFactory(connectivityProvider2);
        // StressDataSourceFactory, ProviderFactory and SwitchingProviderFactory must all exist
        // before this line, since the mapper takes them as arguments.
        StressDashboardMapperFactory stressDashboardMapperFactory = new StressDashboardMapperFactory(schedulerProvider, appModule3, stressDataSourceFactory, connectivityProvider2, featureFlagProvider2, providerFactory);
        DelegateFactory reusableScope = appComponent.reusableScope;
        StressDashboardProviderHolder stressDashboardStoreFactory = new StressDashboardProviderHolder(reusableScope, stressDashboardMapperFactory);
        // The store factory is wrapped in a StressDashboardFactory. That wrapper, passed through
        // InstanceFactory.create, is what the injector receives.
        StressDashboardFactory stressDashboardFactory = new StressDashboardFactory(stressDashboardStoreFactory);
        stressLevelStatsDashboardFragmentMembersInjector.factory = (InstanceFactory) InstanceFactory.create(stressDashboardFactory);
        return stressLevelStatsDashboardFragmentMembersInjector;
    }

    public final AppComponent component;

    public StressLevelStatsDashboardSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}

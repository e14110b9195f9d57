/*
 * Builds one injector per heart-rate stats dashboard fragment. Its provider is an InstanceFactory
 * wrapping a HeartRateDashboardViewModelFactory, whose HeartRateStatsDependencies combine the
 * store provider with a HeartRateStatsFactory; that factory draws on a CompositeFactory over
 * connectivity, appModule3 and profile, plus the dispatcher, appModule3, remote config and
 * connectivity providers.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateDashboardViewModelFactory;
import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.HeartRateStatsDashboardFragment;
import dagger.android.AndroidInjector;
import app.heartrate.stats.HeartRateStatsFactory;
import app.providers.graph.CompositeFactory;
import app.heartrate.HeartRateStatsDependencies;
import java.util.Objects;

public final class HeartRateStatsDashboardFragmentSubcomponentFactory implements
    AndroidInjector.Factory<HeartRateStatsDashboardFragment> {
    public final AppComponent component;

    public HeartRateStatsDashboardFragmentSubcomponentFactory(final AppComponent component,
        final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public AndroidInjector<HeartRateStatsDashboardFragment> create(
        final HeartRateStatsDashboardFragment fragment) {
        // Null fragments fail here with NullPointerException.
        Objects.requireNonNull(fragment);
        HeartRateStatsDashboardMembersInjector injector = new HeartRateStatsDashboardMembersInjector();
        // Because of the InstanceFactory, every get on this provider returns the same view model
        // factory, so the graph is built once per create call.
        injector.provider = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new HeartRateDashboardViewModelFactory(new HeartRateStatsDependencies(this.component.storeProvider, new HeartRateStatsFactory(new CompositeFactory(this.component.connectivityProvider2, this.component.appModule3, this.component.profileProvider), this.component.actionDispatcherProvider, this.component.appModule3, this.component.remoteConfigModule, this.component.connectivityProvider2))));
        return (AndroidInjector<HeartRateStatsDashboardFragment>)injector;
    }
}

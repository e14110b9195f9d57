/*
 * Builds a new injector for the heart rate zones explainer fragment on each create call. The
 * injector's items field gets a HeartRateZonesStoreFactory that wraps a heart rate summary factory
 * with the app component's reusable scope.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.zones.HeartRateZonesExplainerFragment;

import app.heartrate.stats.HeartRateSummaryFactory;
import app.heartrate.zones.HeartRateZonesStoreFactory;
import dagger.android.AndroidInjector;

public final class HeartRateZonesExplainerFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public HeartRateZonesExplainerFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        HeartRateZonesExplainerFragment target = (HeartRateZonesExplainerFragment) obj;
        // A null target throws NullPointerException here, before anything is built.
        target.getClass();
        HeartRateZonesExplainerFragmentInjector injector = new HeartRateZonesExplainerFragmentInjector();
        AppComponent appComponent = this.component;
        // HeartRateSummaryFactory takes actionDispatcherProvider, connectivityProvider2 and
        // appModule3 in that order, and a new store factory is built around it on each call.
        injector.items = new HeartRateZonesStoreFactory(appComponent.reusableScope, new HeartRateSummaryFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2, appComponent.appModule3));
        return injector;
    }
}

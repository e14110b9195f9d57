/*
 * Builds the injector for the My Scale fragment. Each create call assembles a fresh
 * MyScaleViewModelFactory around a ScaleViewStateMapper, which combines seven nested factories
 * with the purchases repository and the scale config provider, all drawn from the app component's
 * shared providers.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.myscale.MyScaleFragment;

import app.events3.MyScaleViewModelFactory;
import dagger.android.AndroidInjector;
import scale.viewstate.ScaleGoalFactory;
import scale.viewstate.ScaleHistoryFactory;
import scale.viewstate.ScaleMeasurementsFactory;
import scale.viewstate.ScaleRecommendationFactory;
import scale.viewstate.ScaleSettingsFactory;
import scale.viewstate.ScaleStatsFactory;
import scale.viewstate.ScaleUnitFactory;
import scale.viewstate.ScaleViewStateMapper;

public final class MyScaleFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public MyScaleFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        MyScaleFragment target = (MyScaleFragment) obj;
        // A null target throws NullPointerException here, before any factory is built.
        target.getClass();
        // A new injector and factory graph are made on each call, so injectors from separate calls
        // never share a view model factory.
        MyScaleFragmentInjector injector = new MyScaleFragmentInjector();
        // The mapper takes, in order: the action dispatcher provider, the measurements, stats,
        // history, goal, settings and recommendation factories, the purchases repository, the
        // scale config provider and the unit factory. The outer factory then takes the reusable
        // scope, the mapper and the UI effects provider.
        AppComponent appComponent = this.component;
        // Sibling factories take their providers in different orders, for example
        // ScaleMeasurementsFactory starts with actionDispatcherProvider and ScaleStatsFactory with
        // connectivityProvider2. Keep each argument list in its constructor's order, because
        // swapping providers of the same type still compiles.
        injector.factory = new MyScaleViewModelFactory(appComponent.reusableScope, new ScaleViewStateMapper(appComponent.actionDispatcherProvider, new ScaleMeasurementsFactory(appComponent.actionDispatcherProvider, appComponent.systemInfoProvider), new ScaleStatsFactory(appComponent.connectivityProvider2, appComponent.actionDispatcherProvider), new ScaleHistoryFactory(appComponent.actionDispatcherProvider), new ScaleGoalFactory(appComponent.connectivityProvider2, appComponent.actionDispatcherProvider), new ScaleSettingsFactory(appComponent.appModule3, appComponent.scaleConfigProvider, appComponent.purchasesRepository, appComponent.actionDispatcherProvider, appComponent.systemInfoProvider), new ScaleRecommendationFactory(appComponent.actionDispatcherProvider), appComponent.purchasesRepository, appComponent.scaleConfigProvider, new ScaleUnitFactory(appComponent.connectivityProvider2, appComponent.actionDispatcherProvider)), appComponent.uiEffectsProvider);
        return injector;
    }
}

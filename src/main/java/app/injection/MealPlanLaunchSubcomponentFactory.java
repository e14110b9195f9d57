/*
 * Builds, for one MealPlanLaunchFragment, a MealPlanLaunchInjector whose deviceDataProviderFactory
 * is made by DeviceDataProviderFactory.createMealPlanLaunch. Only the app component is kept from
 * the constructor.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.launch.MealPlanLaunchFragment;
import app.mealplan.compose.FactoryProvider;
import dagger.android.AndroidInjector;
import device.auth.DeviceDataProviderFactory;

public final class MealPlanLaunchSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MealPlanLaunchSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((MealPlanLaunchFragment) obj).getClass();
        MealPlanLaunchInjector mealPlanLaunchInjector = new MealPlanLaunchInjector();
        AppComponent appComponent = this.appComponent;
        // createMealPlanLaunch combines the reusable scope with the factory that
        // FactoryProvider.create makes over the action dispatcher provider.
        mealPlanLaunchInjector.deviceDataProviderFactory = DeviceDataProviderFactory.createMealPlanLaunch(appComponent.reusableScope, FactoryProvider.create(appComponent.actionDispatcherProvider));
        return mealPlanLaunchInjector;
    }
}

/*
 * Injector that passes the meal plan launch fragment, together with its deviceDataProviderFactory
 * field, to a static helper in MealPlanLaunchFragmentInjector.
 */
package app.injection;

import com.jalvivo.obvibex.mealplan.screens.launch.MealPlanLaunchFragment;
import dagger.android.AndroidInjector;
import device.auth.DeviceDataProviderFactory;
import app.mealplan.compose.MealPlanLaunchFragmentInjector;

public final class MealPlanLaunchInjector implements AndroidInjector {
    public DeviceDataProviderFactory deviceDataProviderFactory;

    /**
     * The field is passed as it is currently set, so assign it before inject.
     */
    @Override
    public void inject(Object obj) {
        MealPlanLaunchFragmentInjector.injectFragmentField((MealPlanLaunchFragment) obj, deviceDataProviderFactory);
    }

    public MealPlanLaunchInjector() {
    }
}

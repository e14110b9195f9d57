/*
 * Injects a fragment dependency. The static method writes the given DeviceDataProviderFactory
 * straight into the fragment's viewModelFactory field, replacing any earlier value.
 */
package app.mealplan.compose;

import com.jalvivo.obvibex.mealplan.screens.launch.MealPlanLaunchFragment;

import app.di.provider3.Marker;
import device.auth.DeviceDataProviderFactory;

public final class MealPlanLaunchFragmentInjector implements Marker<MealPlanLaunchFragment> {
    public static void injectFragmentField(MealPlanLaunchFragment mealPlanLaunchFragment, DeviceDataProviderFactory deviceDataProviderFactory) {
        mealPlanLaunchFragment.viewModelFactory = deviceDataProviderFactory;
    }
}

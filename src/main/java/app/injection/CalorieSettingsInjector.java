/*
 * Injects a CalorieTrackerCalorieSettingsFragmentNew by copying the
 * CalorieSettingsViewModelProvider from provider into the fragment's viewModelFactory. The
 * provider field must be set before inject runs, and the same provider goes to every fragment
 * injected through this instance.
 */
package app.injection;

import app.calorie.settings.CalorieSettingsViewModelProvider;
import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.settings.CalorieTrackerCalorieSettingsFragmentNew;
import dagger.android.AndroidInjector;

public final class CalorieSettingsInjector implements AndroidInjector {
    public CalorieSettingsViewModelProvider provider;

    public CalorieSettingsInjector() {
    }

    @Override
    public final void inject(Object calorieTrackerCalorieSettingsFragmentNew) {
        ((CalorieTrackerCalorieSettingsFragmentNew) calorieTrackerCalorieSettingsFragmentNew).viewModelFactory = this.provider;
    }
}

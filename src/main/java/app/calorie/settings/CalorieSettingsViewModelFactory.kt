/*
 * Hands out the settings view model factory as a plain function. Each call wraps the fragment's
 * viewModelFactory in a new SimpleViewModelProviderFactory, so the fragment's field is read at
 * call time, not at construction.
 */
package app.calorie.settings

import com.jalvivo.obvibex.calorie.tracker.ui.dailygoal.settings.CalorieTrackerCalorieSettingsFragmentNew
import common.viewmodel.SimpleViewModelProviderFactory

class CalorieSettingsViewModelFactory(
    private val fragment: CalorieTrackerCalorieSettingsFragmentNew,
) : () -> SimpleViewModelProviderFactory<CalorieSettingsViewModel> {
    override fun invoke(): SimpleViewModelProviderFactory<CalorieSettingsViewModel> =
        SimpleViewModelProviderFactory(fragment.viewModelFactory)
}

/*
 * When invoked, it wraps the fragment's viewModelProvider in a new SimpleViewModelProviderFactory
 * for the selector.
 */
package app.calorie.info

import common.viewmodel.SimpleViewModelProviderFactory

class CalorieTrackerInfoViewModelProvider(val fragment: CalorieTrackerInfoFragmentNew) :
    () -> SimpleViewModelProviderFactory<CalorieTrackerInfoSelector> {
    override fun invoke(): SimpleViewModelProviderFactory<CalorieTrackerInfoSelector> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}

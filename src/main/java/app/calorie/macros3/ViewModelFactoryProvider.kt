/*
 * Function object that, on each call, wraps the fragment's viewModelProvider in a new
 * SimpleViewModelProviderFactory and caches nothing.
 */
package app.calorie.macros3

import com.jalvivo.obvibex.calorie.tracker.ui.macros.edit.CalorieTrackerMacrosEditFragmentNew
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelFactoryProvider(private val fragment: CalorieTrackerMacrosEditFragmentNew) :
    () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}

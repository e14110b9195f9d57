/*
 * Builds a view model provider factory on demand. The fragment's factory is read when invoked, and
 * each creation calls its get and casts the result to EditMealStateHolder.
 */
package app.calorie.editmeal

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryProvider(
    private val fragment: CalorieTrackerEditMealFragment,
) : () -> SimpleViewModelProviderFactory<*> {

    override fun invoke(): SimpleViewModelProviderFactory<*> {
        val viewModelFactory = fragment.viewModelFactory
        return SimpleViewModelProviderFactory { viewModelFactory.get() as EditMealStateHolder }
    }
}

/*
 * Returns a new SimpleViewModelProviderFactory wrapping the fragment's viewModelProvider each time
 * it is invoked as a no-argument function.
 */
package app.mealplan.ui

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.mealplan.screens.recommendedmealplan.RecommendedMealPlansFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelProviderFactory(private val fragment: RecommendedMealPlansFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}

/*
 * Reads the fragment's provider and navigation arguments only when invoked, then wraps the
 * resulting view state in a ViewModelProviderFactory.
 */
package mealplan.preview

import com.jalvivo.obvibex.mealplan.screens.preview.MealPlanPreviewFragment
import common.viewmodel.ViewModelProviderFactory

// Builds the view model factory for the fragment from its navigation arguments.
class PreviewViewModelInitializer
    (private val fragment: MealPlanPreviewFragment) : (() -> ViewModelProviderFactory<*>) {
    override operator fun invoke(): ViewModelProviderFactory<*> {
        val viewModelProvider = fragment.viewModelProvider
        val isCurrentMealPlan = fragment.args.isCurrentMealPlan
        // The fragment's isCurrentMealPlan argument is passed as createViewState's second
        // parameter, ownerDashboardRedirect.
        return ViewModelProviderFactory(
            viewModelProvider.createViewState(fragment.args.dietId, isCurrentMealPlan)
        )
    }

}

/*
 * A sealed set of screen states: Loading, Error, Loaded and Empty. Actions travel as ActionFlow
 * wrappers around suspend callbacks. A null back action means no back control, which the mapper
 * sets on the meals tab. Loaded derives recommendedItem from its own list, so it is the first
 * flagged plan or null.
 */
package app.mealplan.ui

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType

sealed class RecommendedMealPlansViewState {

    data class Loading(val isBottomTab: Boolean) : RecommendedMealPlansViewState()

    /**
     * reloadClicked is nullable, but the mapper always fills it with the load action.
     */
    data class Error(
        val errorType: ErrorType,
        val screenTitle: String,
        val backClicked: ActionFlow<suspend () -> Unit>?,
        val reloadClicked: ActionFlow<suspend () -> Unit>?,
        val isBottomTab: Boolean,
    ) : RecommendedMealPlansViewState()

    data class Loaded(
        val screenTitle: String,
        val mealPlanItems: ArrayList<MealPlanPreviewItemModel>,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>?,
        val mealPlanClicked: ActionFlow<suspend (String) -> Unit>,
        val isBottomTab: Boolean,
    ) : RecommendedMealPlansViewState() {
        // First item flagged as recommended, if any
        val recommendedItem = mealPlanItems.find { it.isRecommended }
    }

    data class Empty(
        val loadMealPlans: ActionFlow<suspend () -> Unit>,
    ) : RecommendedMealPlansViewState()


}

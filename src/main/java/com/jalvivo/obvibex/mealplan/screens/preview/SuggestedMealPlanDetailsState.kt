/*
 * A sealed set of preview states, each usable wherever a PreviewEvent is expected, so a when over
 * them can be exhaustive without an else branch.
 */
package com.jalvivo.obvibex.mealplan.screens.preview

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.mealplan.screens.core.MealPlanOption
import app.mealplan.MealPlanDetails
import app.mealplan.preview.PreviewEvent
import mealplanpreview.PreviewItem

sealed class SuggestedMealPlanDetailsState : PreviewEvent {
    object Loading : SuggestedMealPlanDetailsState()
    /**
     * The only state that carries content: the plan details, its preview items, the option and
     * whether the alternatives button shows.
     */
    data class SuggestedMealPlanDetailsLoaded(
        val mealPlanDetails: MealPlanDetails,
        val mealPlanItems: List<PreviewItem>,
        val option: MealPlanOption,
        val showAlternativesButton: Boolean
    ) : SuggestedMealPlanDetailsState()

    /**
     * Holds only the ErrorType, with no partial plan data.
     */
    data class SuggestedMealPlanDetailsError(val errorType: ErrorType) : SuggestedMealPlanDetailsState()
    object Hidden : SuggestedMealPlanDetailsState()
    object Closed : SuggestedMealPlanDetailsState()
    object Dismissed : SuggestedMealPlanDetailsState()

}

/*
 * Defines meal plan actions as a PlanAction subtype. They cover an activation group in which each
 * result carries its MealPlanActivationSource, and requests to load a suggested plan after a deep
 * link or a purchase. They also cover the loaded details or the failure, and two click events.
 */
package app.mealplan3

import app.mealplan.MealPlanDetails
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource

sealed class MealPlanEvent : PlanAction() {
    sealed class ActivationResult : MealPlanEvent() {
        data class ActivateMealPlan(val source: MealPlanActivationSource) : ActivationResult()
        data class ActivatedSuccessfully(val source: MealPlanActivationSource) : ActivationResult()
        /**
         * The failure carries its Throwable next to the same source that the other activation
         * results hold.
         */
        data class ActivationFailed(
            val source: MealPlanActivationSource,
            val error: Throwable,
        ) : ActivationResult()
    }

    data class LoadSuggestedMealPlanAfterDeepLink(
        val dietTypeId: Int,
    ) : MealPlanEvent()

    data class LoadSuggestedMealPlan(
        val afterPurchase: Boolean,
    ) : MealPlanEvent()

    data class SuggestedMealPlanDetailsLoaded(
        val mealPlanDetails: MealPlanDetails,
    ) : MealPlanEvent()

    data class SuggestedMealPlanLoadingFailed(
        val error: Throwable,
    ) : MealPlanEvent()

    data object ChangeCurrentMealPlanClicked : MealPlanEvent()

    data object SelectSuggestedMealPlanClicked : MealPlanEvent()
}

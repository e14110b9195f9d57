/*
 * Actions for suggested meal plans, sealed under PlanAction: loading with success or failure,
 * screen view, clicks, back, and picking a new diet.
 */
package app.mealplan3

import app.mealplan.SuggestedMealPlansPreview

sealed class SuggestedMealPlansAction : PlanAction() {

    data object LoadSuggestedMealPlans : SuggestedMealPlansAction()

    data class SuggestedMealPlansLoaded(val mealPlansPreview: SuggestedMealPlansPreview) : SuggestedMealPlansAction()

    data class SuggestedMealPlansLoadingFailed(val error: Throwable) : SuggestedMealPlansAction()

    data class MealPlansClicked(val mealPlanId: String) : SuggestedMealPlansAction()

    data object OpenRecommendedMealPlans : SuggestedMealPlansAction()

    data object ScreenViewed : SuggestedMealPlansAction()
    data object BackClicked: SuggestedMealPlansAction()

    /**
     * The picked diet id is an Int, whereas MealPlansClicked identifies plans by a String id.
     */
    data class NewDietPicked(val pickedDietId: Int): SuggestedMealPlansAction()
}

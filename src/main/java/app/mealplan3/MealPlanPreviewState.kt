/*
 * States of the suggested meal plans preview: idle, loading, loaded with the preview, or failed
 * with its cause.
 */
package app.mealplan3

import app.mealplan.SuggestedMealPlansPreview

sealed class MealPlanPreviewState {
    data object Idle : MealPlanPreviewState()
    data object Loading : MealPlanPreviewState()
    data class Loaded(val mealPlansPreview: SuggestedMealPlansPreview) : MealPlanPreviewState()
    data class Failure(val reason: Throwable) : MealPlanPreviewState()
}

/*
 * Contract for building the preview action from a diet id and redirect flag.
 */
package mealplan.preview

interface MealPlanPreviewViewStateFactory {
    fun createViewState(
        dietId: String?,
        ownerDashboardRedirect: Boolean,
    ): CalorieGoalViewStateAction
}

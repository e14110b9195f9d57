/*
 * Defines the PlanAction for loading a plan's preview details.
 */
package app.mealplan3

internal sealed class PreviewAction : PlanAction() {
    data class LoadPreviewDetails(
        val isCurrentMealPlan: Boolean,
        val isAfterPurchase: Boolean,
        val dietId: String?,
    ) : PreviewAction()
}

/*
 * Asks the store to load preview details. The current-plan flag and diet id are fixed when the
 * object is built, while the after-purchase flag is given on each call.
 */
package mealplan.preview

import app.mealplan3.PreviewAction

class LoadPreviewDetailsLambda(
  private val mapper: MealPlanPreviewViewStateMapper,
  private val isCurrent: Boolean,
  private val dietId: String?,
) {
  suspend operator fun invoke(isAfterPurchase: Boolean) {
    mapper.actionDispatcher.dispatch(
      PreviewAction.LoadPreviewDetails(
        isCurrentMealPlan = isCurrent,
        isAfterPurchase = isAfterPurchase,
        dietId = dietId
      )
    )
  }
}

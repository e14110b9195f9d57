/*
 * Dispatches DishDetailsEvent.BackClicked through the mapper's action dispatcher each time it is
 * invoked.
 */
package mealplan.preview

import app.mealplan3.DishDetailsEvent

class DetailsViewStateLambda (
  private val mapper: MealPlanPreviewViewStateMapper
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(DishDetailsEvent.BackClicked)
  }
}

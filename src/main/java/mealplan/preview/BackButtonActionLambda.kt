/*
 * Forwards a back-button press by dispatching DishDetailsEvent.BackClicked through the mapper's
 * action dispatcher.
 */
package mealplan.preview

import app.mealplan3.DishDetailsEvent

class BackButtonActionLambda(private val mapper: MealPlanPreviewViewStateMapper) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(DishDetailsEvent.BackClicked)
  }
}

package mealplan.dish

import actions.ActionFlow

/**
 * loadDishDetails takes the reloadRecipe flag; actions run as suspending callbacks.
 */
internal data class DishScreenViewState(
  val loadDishDetails: ActionFlow<suspend (reloadRecipe: Boolean) -> Unit>,
  val backClicked: ActionFlow<suspend () -> Unit>,
  val detailsViewState: DishScreenViewState2
)

package mealplan.dish

import actions.ActionFlow

/**
 * loadDishDetails accepts null for availableInTrial; actions run as suspending callbacks.
 */
internal data class DishScreenViewState(
  val loadDishDetails: ActionFlow<suspend (availableInTrial: Boolean?) -> Unit>,
  val backClicked: ActionFlow<suspend () -> Unit>,
  val detailsViewState: DetailsViewState
)

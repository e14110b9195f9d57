/*
 * Handles navigating back from a dish by calling refreshConsents on the owner's
 * dishDetailsMiddleware. Neither the action nor the state is read.
 */
package app.mealplan3

import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class RefreshMealPlanHandler(
    val owner: MealPlanFlowFeature,
) : ReduceHandler<DishDetailsAction.NavigateBackFromDish, GlobalState, ReduxAction>
{
  override suspend fun reduce(
    action: DishDetailsAction.NavigateBackFromDish,
    state: GlobalState) =
    owner.dishDetailsMiddleware.refreshConsents()
}

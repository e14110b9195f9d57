package app.mealplan3

import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class ResetMealPlanHandler(
    val owner: MealPlanFlowFeature,
) : ReduceHandler<SuggestedMealPlansAction.BackClicked, GlobalState, ReduxAction>
{
  /**
   * A back click on the suggested plans screen. The action and the state are not read.
   */
  override suspend fun reduce(
    action: SuggestedMealPlansAction.BackClicked,
    state: GlobalState) =
  owner.recommendedMealPlanMiddleware.showLoading()
}

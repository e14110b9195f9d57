package app.mealplan3

import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class ResetMealPlanHandler<InputState, S, A>(
    val owner: MealPlanFlowFeature,
) : ReduceHandler<RecommendedMealPlanAction.Edit, GlobalState, ReduxAction>
{
  /**
   * Editing the recommended plan resets it. The action and the state are not read.
   */
  override suspend fun reduce(
    action: RecommendedMealPlanAction.Edit,
    state: GlobalState) =
  owner.recommendedMealPlanMiddleware.reset()
}

/*
 * Handles StoriesAction.ShowStories by passing the action's stories to loadStories on the
 * mealPlanFlowLaunchMiddleware of the MealPlanFlowFeature given at construction.
 */
package app.mealplan3

import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory

internal class ChosenDietHandler(
    val owner: MealPlanFlowFeature,
) : ReduceHandler<StoriesAction.ShowStories, GlobalState, ReduxAction>
{
  override suspend fun reduce(
    action: StoriesAction.ShowStories,
    state: GlobalState) {
    val userData = state.userState
    FeatureAccessStateFactory.create(state)
    owner.mealPlanFlowLaunchMiddleware.loadStories(action.stories)
  }
}

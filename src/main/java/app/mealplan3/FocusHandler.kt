package app.mealplan3

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class FocusHandler<InputState, S, A>(
    val owner: MealPlanFlowFeature,
) : ReduceHandler<RecommendedMealPlanAction.Focus, GlobalState, ReduxAction>
{
  override suspend fun reduce(
    action: RecommendedMealPlanAction.Focus,
    state: GlobalState) {
    // focusState is true only when the resolved feature focus has meals selected. The other two
    // arguments come straight from the current state.
    owner.recommendedMealPlanMiddleware.focus(
        focusState = resolveFendaDexState(state).isMealsSelected,
        userData = state.userState.userPropertiesState,
        mealPlanState = state.mealPlanState)
  }
}

package app.mealplan3

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class FocusHandler(
    val owner: MealPlanFlowFeature,
) : ReduceHandler<SuggestedMealPlansAction.ScreenViewed, GlobalState, ReduxAction>
{
  override suspend fun reduce(
    action: SuggestedMealPlansAction.ScreenViewed,
    state: GlobalState) {
    // The flag is true only when the resolved feature focus has meals selected. The other two
    // arguments come straight from the current state.
    owner.recommendedMealPlanMiddleware.showError(
        resolveFendaDexState(state).isMealsSelected,
        state.userState.userPropertiesState,
        state.mealPlanState)
  }
}

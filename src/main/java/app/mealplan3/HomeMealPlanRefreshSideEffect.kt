package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * The action's contents are not read. The current plan, tab, focus and user state all come from
 * global state.
 */
class HomeMealPlanRefreshSideEffect<InputState, S, A>(val feature: MealPlanFlowFeature) : ReduceHandler<MealPlanAction.MealInfoClicked, GlobalState, ReduxAction> {
    override suspend fun invoke(action: MealPlanAction.MealInfoClicked, globalState: GlobalState) = feature.homeMealPlanMiddleware.selectTab(
        currentMealPlan = globalState.mealPlanState.currentMealPlanState.currentMealPlan,
        fendaDexState = globalState.resolveFendaDexState(),
        currentMealPlanTab = globalState.mealPlanState.currentMealPlanTab,
        userLoadState = globalState.userState.userPropertiesState
    )
}

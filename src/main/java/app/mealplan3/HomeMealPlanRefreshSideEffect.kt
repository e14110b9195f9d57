/*
 * Reacts to a MealInfoClicked action by reading the current meal plan, current tab and user
 * properties from global state and handing them to the feature's home navigator.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class HomeMealPlanRefreshSideEffect(val feature: MealPlanFlowFeature) : ReduceHandler<MealPlanAction.MealInfoClicked, GlobalState, ReduxAction> {
    /**
     * The expression body returns whatever selectTab returns, and no field of the action is read,
     * so only global state shapes the call.
     */
    override suspend fun reduce(action: MealPlanAction.MealInfoClicked, globalState: GlobalState) = feature.homeMealPlanMiddleware.selectTab(
        globalState.mealPlanState.currentMealPlanState.currentMealPlan,
        globalState.resolveFendaDexState(),
        globalState.mealPlanState.currentMealPlanTab,
        globalState.userState.userPropertiesState
    )
}

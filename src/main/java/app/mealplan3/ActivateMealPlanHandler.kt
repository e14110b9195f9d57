/*
 * Reduces a LaunchMealPlanFlow action by forwarding it to the flow-launch middleware's
 * startSubscription. That call gets the meal plan state, the action's launch mode, the loaded user
 * and the resolved FendaDex state. The handler returns nothing, and all work happens in the
 * middleware.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ActivateMealPlanHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<LaunchMealPlanFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: LaunchMealPlanFlow,
        state: GlobalState,
    ) {
        val inputAction = action as LaunchMealPlanFlow
        val inputState = state as GlobalState
        // The middleware call runs inside the ifSuccessfullyLoaded callback, which supplies the
        // user.
        inputState.userState.userPropertiesState.ifSuccessfullyLoaded { user ->
            with(dependencies) {
                mealPlanFlowLaunchMiddleware.startSubscription(
                    inputState.mealPlanState,
                    inputAction.launchMode,
                    user,
                    resolveFendaDexState(inputState),
                )
            }
        }
    }
}

/*
 * Handles MealPlanAction.RepeatCurrentMealPlan by calling finishMealPlanMiddleware.handleFendaDex,
 * but only once the user properties have finished loading; in any other load state the action
 * passes through without any call.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import profilesync.LoadState

// NOTE: This simply wires up the side effect handler

internal class RestoreHandler(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<MealPlanAction.RepeatCurrentMealPlan, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanAction.RepeatCurrentMealPlan, state: GlobalState) {
        val loadState = state.userState.userPropertiesState
        // LoadState here is profilesync.LoadState from the import, not the sealed class in this
        // package; the smart cast lets the Loaded value itself be passed on as an argument.
        if (loadState is LoadState.Loaded) {
            dependencies.finishMealPlanMiddleware.handleFendaDex(
                state.mealPlanState,
                state.resolveFendaDexState(),
                loadState,
                state.consentsState,
                action.isFromConsentsScreen
            )
        }
    }
}

/*
 * Handles LoadCurrentMealPlan by calling the flow-launch middleware's purchaseMealPlan with the
 * action's launch mode. It also passes many slices of the global state: the purchase state, the
 * user, the FendaDex state, the access level, the stories history, a feature-access state built
 * from the whole state, and the consents.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class PurchaseMealPlanHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.LoadCurrentMealPlan, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: MealPlanAction.LoadCurrentMealPlan,
        state: GlobalState,
    ) {
        val inputAction = action as MealPlanAction.LoadCurrentMealPlan
        val inputState = state as GlobalState
        inputState.userState.userPropertiesState.ifSuccessfullyLoaded { user ->
            with(dependencies) {
                mealPlanFlowLaunchMiddleware.purchaseMealPlan(
                    inputAction.launchMode,
                    requireNotNull(inputState.billingState.purchaseState),
                    user,
                    resolveFendaDexState(inputState),
                    inputState.mealPlanState.mealPlanAccessLevel,
                    inputState.storiesState.historyState,
                    FeatureAccessStateFactory.create(inputState),
                    inputState.consentsState,
                )
            }
        }
    }
}

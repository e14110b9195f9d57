/*
 * Handles a suggested-plan load by passing the plan details, user properties, chosen diet, access
 * level and consents, plus the action's after-purchase flag, to the preview delegate's
 * activateWithAccess.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

class MealPlanPreviewSideEffect(val feature: MealPlanFlowFeature) : ReduceHandler<MealPlanEvent.LoadSuggestedMealPlan, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanEvent.LoadSuggestedMealPlan, globalState: GlobalState) {
        // User properties are forwarded whatever their load state. The deep-link variant, by
        // contrast, skips the call unless the user is Loaded.
        val isAfterPurchase = action.afterPurchase
        feature.mealPlanPreviewMiddleware.activateWithAccess(
            globalState.mealPlanState.mealPlanDetailsState,
            globalState.userState.userPropertiesState,
            globalState.mealPlanState.chosenDietId,
            globalState.mealPlanState.mealPlanAccessLevel,
            isAfterPurchase,
            globalState.resolveFendaDexState(),
            globalState.consentsState,
        )
    }
}

/*
 * On DishDetailsAction.Reset, passes the current dish details state and the device's locale
 * settings to the dish details middleware's updateConsent. It reads both values from the incoming
 * global state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveCurrentMealPlanEffect(val deps: MealPlanFlowFeature) : ReduceHandler<DishDetailsAction.Reset, GlobalState, ReduxAction> {
    override suspend fun reduce(
            action: DishDetailsAction.Reset,
            inputState: GlobalState
    ) {
        deps.dishDetailsMiddleware.updateConsent(
                inputState.mealPlanState.dishDetailsState.currentDishDetailsState,
                inputState.deviceSettingsState.localeSettingsState
        )
    }
}

/*
 * Maps CircleEditClicked to submitFocusSelection on the settings middleware. It supplies the
 * resolved FendaDex state and the AI calorie tracker flag, both computed from the full global
 * state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class SubmitFocusSelectionEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CircleEditClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.CircleEditClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.CircleEditClicked
            state as GlobalState
            // Both helper calls run on each dispatch before submitFocusSelection is called; the
            // action itself contributes no values.
            calorieTrackerSettingsMiddleware.submitFocusSelection(
                currentFeature = resolveFendaDexState(state),
                aiMealScannerFeatureFlag = shouldShowAiCalorieTracker(state),
            )
        }
    }
}

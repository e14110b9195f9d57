/*
 * Maps global state to the launch view state on each call. It builds fresh launch and back actions
 * around the click handlers, then branches on the current meal plan state. The error case also
 * computes the bottom-bar flag and maps the throwable to an ErrorType.
 */
package app.mealplan.compose

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.mealplan3.DietTypeInput
import app.mealplan3.MealPlanState2
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState.LoadedFocusState
import com.jalvivo.obvibex.reduxcore.fendadex.containsTab
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ViewStateMapperFunction(
    private val receiver: MealPlanLaunchViewStateMapper
) : (GlobalState) -> MealPlanLaunchViewState {
    override fun invoke(state: GlobalState): MealPlanLaunchViewState {
        val launchClickAction: ActionFlow<suspend (DietTypeInput) -> Unit> =
            ActionFlow(null, LaunchClickedHandler(receiver))
        val backClickAction: ActionFlow<suspend () -> Unit> =
            ActionFlow(null, BackClickedHandler(receiver))
        // Only MealPlanState2.Error gives Error. Every other meal plan state, loaded ones
        // included, maps to Launching.
        return when (val currentMealPlan = state.mealPlanState.currentMealPlanState) {
            is MealPlanState2.Error -> {
                val currentFendaDexState = state.resolveFendaDexState()
                // isBottomBar is true only when the resolved state is a LoadedFocusState whose
                // mode contains the MEALS tab; any other state gives false.
                val isBottomBar = (currentFendaDexState as? LoadedFocusState)
                    ?.mode?.containsTab(BottomTabItem.MEALS)
                    ?: false
                // The same launch action fills both launch and reloadClicked, so a retry
                // dispatches LaunchMealPlanFlow exactly like the first launch.
                MealPlanLaunchViewState.Error(
                    launchClickAction,
                    launchClickAction,
                    backClickAction,
                    errorType = receiver.errorTypeMapper.map(throwable = currentMealPlan.error),
                    isBottomBar = isBottomBar
                )
            }

            else -> MealPlanLaunchViewState.Launching(
                launchClickAction
            )
        }
    }
}

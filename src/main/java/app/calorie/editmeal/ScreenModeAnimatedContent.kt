/*
 * Renders the edit meal action buttons and wires each of their three clicks to a calorie tracker
 * action. Each action is dispatched from a new coroutine in the given scope, so the click handlers
 * return at once.
 */
package app.calorie.editmeal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.ActionButtons
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

@Composable
fun AnimatedVisibilityScope.ScreenModeAnimatedContent(
    viewState: CalorieTrackerEditMealViewState,
    coroutineScope: CoroutineScope,
    context: MutableState<*>,
) {
    // The view state must be the Content variant; any other variant makes this cast throw.
    val isEditMode = (viewState as CalorieTrackerEditMealViewState.Content).screenMode
    ActionButtons(
        isEditMode = isEditMode,
        onCancelClicked = {
            coroutineScope.launch {
                viewState.editMealActions.dispatch(CalorieTrackerAction.BackToCTClicked)
            }
        },
        onSaveClicked = {
            coroutineScope.launch {
                viewState.editMealActions.dispatch(CalorieTrackerAction.DishAction.RemoveLastDishConfirmed(true, false))
            }
        },
        onEnterEditModeClicked = {
            coroutineScope.launch {
                // Entering edit mode dispatches the dish-level back action, which is a different
                // action from the top-level one used by cancel.
                viewState.editMealActions.dispatch(CalorieTrackerAction.DishAction.BackToCTClicked)
            }
        },
    )
}

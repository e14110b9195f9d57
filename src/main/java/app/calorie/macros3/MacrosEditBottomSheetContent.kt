/*
 * Shows the discard-changes dialog for a loaded edit state, passing the three goal percentages and
 * two callbacks built from the scope, the state and the holder.
 */
package app.calorie.macros3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

@Composable
fun MacrosEditBottomSheetContent(
    scope: CoroutineScope,
    loadedState: MacrosEditState.Loaded,
    holder: MutableState
) {
    // Because remember is keyed on scope and loadedState, the callbacks are rebuilt only when one
    // of them changes, and recompositions with the same inputs reuse the same instances.
    DiscardChangesDialog(
        dismiss = remember(scope, loadedState) { DismissAndLaunch(loadedState, scope, holder) },
        launch = remember(scope, loadedState) { SwitchingAction(loadedState, scope, holder) },
        carbs = loadedState.carbs.goalPercent,
        fat = loadedState.fat.goalPercent,
        protein = loadedState.protein.goalPercent
    )
}

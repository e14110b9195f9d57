/*
 * Shows a two-choice bottom sheet that asks whether to keep progress or start fresh. Either choice
 * clears the pending action state and launches the progress source in the given scope: true means
 * keep progress and false means start fresh.
 */
package app.compose.settings

import actions.ActionFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.MutableState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import coroutines.launch
import app.designsystem.bottomsheet.BottomSheetScope
import priririo.PririRio

@Composable
fun BottomSheetScope.KeepProgressSheetContent(
    title: String,
    message: String,
    actionState: MutableState<Action?>,
    scope: CoroutineScope,
    progressSource: ActionFlow
) {
    // Both handlers set actionState to null before launching, so the pending action is cleared
    // whatever the launched flow later does.
    PririRio(
        text = title,
        supportingText = message,
        actionLeft = stringResource(
            id = R.string.program_settings_keep_progress_action
        ),
        actionRight = stringResource(id = R.string.program_settings_start_fresh_action),
        onActionLeft = {
            actionState.value = null
            scope.launch { progressSource(true) }
        },
        onActionRight = {
            actionState.value = null
            scope.launch { progressSource(false) }
        },
    )
}

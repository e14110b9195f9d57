/*
 * Fills the sheet with the leave-edit-weight dialog and hands it dismiss and confirm actions built
 * from the scope, the loaded state and the analytics flag.
 */
package app.pelvalor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import app.weightinput.ShowLeaveEditWeightDialog

@Composable
internal fun ColumnScope.EditBottomSheetContent(
    scope: CoroutineScope,
    state: EditState.Loaded,
    analytics: MutableState<Boolean>
) {
    // Both actions are remembered per scope and state, so the dialog gets the same objects across
    // recompositions until either one changes.
    val onDismiss = remember(scope, state) {
        LaunchDismissAction(scope, state, analytics)
    }

    val onConfirm = remember(scope, state) {
        LaunchConfirmAction(scope, state, analytics)
    }
    ShowLeaveEditWeightDialog(
        onDismiss = onDismiss,
        onConfirm = onConfirm,
    )
}

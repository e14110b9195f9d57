/*
 * Shows the fasting start bottom sheet and sends its OK button, outside dismissal and system back
 * to the view state's suspend actions. BelneTiaModalScreen keeps sheet visibility in local Compose
 * state that starts true and is only ever set to false. Each handler launches its action in a
 * composition-scoped coroutine and hides the sheet at once, without waiting for the action to
 * finish. BelneTiaModalSheet holds no state and only renders what it is given.
 */
package belnetia

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun BelneTiaModalSheet(
    fastingHours: Int,
    isSheetVisible: Boolean,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheet(
        visible = isSheetVisible,
        onDismissRequest = onDismiss
    ) {
        ModalTemplateWithSubtitle(
            title = stringResource(R.string.fasting_dialog_start_title),
            subtitle = stringResource(
                R.string.fasting_dialog_start_description,
                fastingHours
            ),
            // The filled button is the template's primary action.
            primaryAction = ModalTemplateAction(
                text = stringResource(R.string.fasting_dialog_button_ok),
                onClick = onDone,
                enabled = true
            )
        )
    }
}

@Composable
fun BelneTiaModalScreen(
    viewState: BelneTiaModalViewState,
    fastingHours: Int,
) {
    val scope = rememberCoroutineScope()
    // The remember has no key, so the value survives recomposition, and once hidden the sheet
    // stays hidden while this composable remains composed.
    var sheetVisible by remember { mutableStateOf(true) }
    val hideSheetAction = remember { { sheetVisible = false } }
    // Keyed on scope and viewState, so a new viewState yields a handler that calls its actions
    // instead of stale ones.
    val onDone = remember(scope, viewState) {
        {
            scope.launch { viewState.onDone.action() }
            hideSheetAction()
        }
    }
    val onDismiss = remember(scope, viewState) {
        {
            scope.launch { viewState.onDismiss.action() }
            hideSheetAction()
        }
    }

    BelneTiaModalSheet(
        fastingHours = fastingHours,
        onDone = onDone,
        onDismiss = onDismiss,
        isSheetVisible = sheetVisible
    )

    // System back while the sheet is shown is handled like a dismissal of the sheet.
    val onClick = remember(onDismiss) { { onDismiss() } }
    // Disabled once the sheet is hidden, so later back presses go to other handlers and do not
    // fire onDismiss again.
    BackHandler(enabled = sheetVisible, onBack = onClick)
}

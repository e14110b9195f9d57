/*
 * Shows the end-fasting bottom sheet with continue and stop buttons, and routes each choice, an
 * outside dismiss and the system back press to the matching suspend action in the view state.
 * Visibility is remembered state that starts true. Every path first sets it to false so the sheet
 * closes at once, then launches its action in a coroutine scope tied to the composition.
 */
package app.fasting

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.BottomSheet
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun EndFastingDialog(
    isVisible: Boolean,
    onContinueFasting: () -> Unit,
    onStopFasting: () -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheet(isVisible, onDismiss) {
        ModalTemplateWithSubtitle(
            title = stringResource(R.string.fasting_dialog_end_title),
            subtitle = stringResource(R.string.fasting_dialog_end_description),
            primaryAction = ModalTemplateAction(stringResource(R.string.fasting_dialog_end_continue), onContinueFasting, true),
            secondaryAction = ModalTemplateAction(stringResource(R.string.fasting_dialog_end_stop_fasting), onStopFasting, true),
        )
    }
}

@Composable
fun EndFastingModalScreen(viewState: EndFastingModalViewState) {
    val scope = rememberCoroutineScope()
    // Remembered so the hidden flag survives recomposition; without remember, each recomposition
    // would make the sheet visible again.
    val isVisible = remember { mutableStateOf(true) }
    // Hides the sheet before the chosen view state action runs
    val hide: () -> Unit = remember { { isVisible.value = false } }
    EndFastingDialog(
        isVisible.value,
        onContinueFasting = {
            hide()
            scope.launch { viewState.onContinueFastingClicked.action() }
        },
        onStopFasting = {
            hide()
            scope.launch { viewState.onStopFastingClicked.action() }
        },
        onDismiss = {
            hide()
            scope.launch { viewState.onDismissRequested.action() }
        },
    )
    // While this composable is in composition, the back press is taken here and treated like a
    // dismiss instead of being passed to the default back handling.
    BackHandler {
        hide()
        scope.launch { viewState.onDismissRequested.action() }
    }
}

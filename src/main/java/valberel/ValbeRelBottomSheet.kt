/*
 * Shows the Health Connect install sheet and reports two events through the view state's actions,
 * each given the call source: one view when the sheet enters composition, and a store-button click
 * followed by dismissal. InstallSheetContent only renders the text and the button.
 */
package valberel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as getString

@Composable
fun ValbeRelBottomSheet(
    viewState: ValbeRelViewState,
    callSource: HealthConnectCallSource,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Keyed on every captured value so that a changed view state, source or dismiss callback
    // yields a fresh lambda; the click action finishes before onDismiss runs.
    val onOpenGooglePlayClick: () -> Unit = remember(scope, viewState, callSource, onDismiss) {
        {
            scope.launch {
                viewState.openGooglePlayClicked.action(callSource)
                onDismiss()
            }
        }
    }

    InstallSheetContent(onOpenGooglePlayClick)

    // The Unit key runs this once per entry into composition, using the view state captured at
    // that point.
    LaunchedEffect(Unit) {
        viewState.onViewed.action(callSource)
    }
}

@Composable
fun InstallSheetContent(onOpenGooglePlayClick: () -> Unit) {
    ModalTemplateWithSubtitle(
        title = getString(
            R.string.hc_install_sheet_title,
        ),
        subtitle = getString(
            R.string.hc_install_sheet_description,
        ),
        primaryAction = ModalTemplateAction(
            text = getString(
                R.string.hc_install_open_store_button,
            ),
            enabled = true,
            onClick = onOpenGooglePlayClick,
        ),
    )
}

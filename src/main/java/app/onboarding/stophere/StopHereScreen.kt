/*
 * Collects the view model's state and hosts the stop-here sheet in a BottomSheet, with one
 * remembered coroutine scope shared by the sheet's buttons and its dismiss request.
 */
package app.onboarding.stophere

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import app.designsystem.bottomsheet.BottomSheet
import kotlinx.coroutines.launch

@Composable
fun StopHereScreen(viewModel: StopHereViewModel) {
    val viewState = viewModel.stateFlow.collectAsState().value
    val scope = rememberCoroutineScope()
    // Dismissing the sheet counts as completing now: it dispatches the same action as the primary
    // button.
    BottomSheet(true, onDismissRequest = { scope.launch(block = CompleteNowClickSuspend(viewState)) }) {
        StopHereBottomSheet(scope = scope, viewState = viewState).run {
            Content()
        }
    }
}

/*
 * Shows a debug button labelled OPEN TRACKER that asks the debug view state to open the tracker
 * from a coroutine.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.buttons.ButtonText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dalnolor.debug.DalnoLorDebugViewState

@Composable
internal fun LazyItemScope.StepsHistoryLambda3(viewState: DalnoLorDebugViewState, scope: CoroutineScope) {
    ButtonText(
        text = "OPEN TRACKER",
        onClick = {
            scope.launch {
                // Runs in the caller's scope, so it is cancelled along with that scope.
                viewState.tryOpenTracker()
            }
        }
    )
}

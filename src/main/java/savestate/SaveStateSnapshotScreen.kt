/*
 * Shows the save-state debug panel as a template holding one button. A tap launches the
 * saveStateClicked action in a scope tied to this composition, which cancels it if the screen
 * leaves.
 */
package savestate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.buttons.ButtonText
import app.ui.compose4.DebugPanelTemplate
import kotlinx.coroutines.launch

@Composable
fun SaveStateSnapshotScreen(
    viewState: SaveStateSnapshotViewState,
) {
    val coroutineScope = rememberCoroutineScope()

    DebugPanelTemplate(
        viewState = viewState,
        content = {
            item {
                ButtonText(
                    text = "Save state",
                    onClick = {
                        coroutineScope.launch { viewState.saveStateClicked.action() }
                    }
                )
            }
        }
    )
}

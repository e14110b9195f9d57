/*
 * Composable content that shows DalnoLorDebugPanelScreen for the given view state.
 */
package dalnolor.debug

import androidx.compose.runtime.Composable

internal class DebugPanelHeaderLambda : @Composable (DalnoLorDebugViewState) -> Unit {

    @Composable
    override fun invoke(state: DalnoLorDebugViewState) {
        DalnoLorDebugPanelScreen(state)
    }
}

/*
 * Debug panel renderer for mock health data: its selector returns GlobalState unchanged, its
 * content draws MockHealthDataScreen, and the mapper goes to the base class.
 */
package debug.healthdata

import androidx.compose.runtime.Composable
import app.chat.factory.GlobalState
import debugpanel.render.DebugPanelRenderer

internal class MockHealthDataReducer(
    mapper: MockHealthDataViewStateMapper
) : DebugPanelRenderer<GlobalState, MockHealthDataViewState>(mapper) {
    override val content: @Composable (MockHealthDataViewState) -> Unit = DebugPanelComposables.mockHealthDataLambda
    override val stateSelector: GlobalState.() -> GlobalState get() = { this }
}

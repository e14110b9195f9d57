package debugpanel

import app.chat.factory.GlobalState

// Several small predicates share this class; [id] selects which one runs.
internal class MockedPridaTroTrigger(private val id: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean = when (id) {
        // Gates loadMockedPridaTroOnStart: the saved mocked web tags are not read yet.
        0 -> state.debugPanelState.debugPridaTroState is DebugPanelState.DebugPridaTroState.Initial
        else -> throw IllegalArgumentException("Unknown trigger $id")
    }
}

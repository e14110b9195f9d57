package debugpanel

import app.chat.factory.GlobalState

// Several small predicates share this class; [id] selects which one runs.
internal class DebugEndpointsTrigger(private val id: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean = when (id) {
        // Gates loadDebugEndpointsState: the custom hosts are not read yet.
        0 -> state.debugPanelState.debugEndpointsState is DebugPanelState.DebugEndpointsState.Initial
        else -> throw IllegalArgumentException("Unknown trigger $id")
    }
}

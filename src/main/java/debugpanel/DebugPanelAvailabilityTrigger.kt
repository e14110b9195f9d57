package debugpanel

import app.chat.factory.GlobalState

// Several small predicates share this class; [id] selects which one runs.
internal class DebugPanelAvailabilityTrigger(private val id: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean = when (id) {
        // Gates loadIsDebugPanelAvailable: availability is not known yet.
        0 -> state.debugPanelState.isDebugPanelAvailable == null
        else -> throw IllegalArgumentException("Unknown trigger $id")
    }
}

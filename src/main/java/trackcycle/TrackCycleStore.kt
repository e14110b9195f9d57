package trackcycle

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.onboarding.screens.trackcycle.TrackCycleState
import kotlinx.coroutines.flow.StateFlow

/**
 * The track-cycle screen's view model: the global state mapped to [TrackCycleState].
 */
class TrackCycleStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> TrackCycleState,
) : MappedStateViewModel<GlobalState, TrackCycleState>(stateFlow, mapper) {

    val state: StateFlow<TrackCycleState>
        get() = stateFlow
}

/*
 * A view model that exposes GlobalState as DravaLorState by passing it through stateMapper.
 */
package app.longvideo.player

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

class DravaLorStore(
    stateFlow: StateFlow<GlobalState>,
    stateMapper: GlobalState.() -> DravaLorState,
) : MappedStateViewModel<GlobalState, DravaLorState>(stateFlow, stateMapper)

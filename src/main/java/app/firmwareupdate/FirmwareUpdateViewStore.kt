/*
 * Exposes the global state flow, mapped through the given function, as the screen's view model.
 */
package app.firmwareupdate

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class FirmwareUpdateViewStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> FirmwareUpdateState
) : MappedStateViewModel<GlobalState, FirmwareUpdateState>(stateFlow, mapper)

/*
 * Binds a StateFlow of GlobalState to a PulseIntervalViewState by handing both to
 * MappedStateViewModel, adding nothing of its own.
 */
package app.bracelets.pulseinterval

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import band.debug.PulseIntervalViewState

class PulseIntervalStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> PulseIntervalViewState
) : MappedStateViewModel<GlobalState, PulseIntervalViewState>(stateFlow, mapper)

/*
 * Hands the global state flow and a GlobalState-to-DalnoLorViewState mapper straight to
 * MappedStateViewModel, adding no behaviour of its own.
 */
package app.prilafen

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import kotlinx.coroutines.flow.StateFlow

class ViewStateStore(
	stateFlow: StateFlow<GlobalState>,
	mapper: (GlobalState) -> DalnoLorViewState
) : MappedStateViewModel<GlobalState, DalnoLorViewState>(stateFlow, mapper)

/*
 * A view model that exposes GlobalState, passed through the given mapper, as preferred-activity
 * view state by way of MappedStateViewModel.
 */
package app.ui.compose3

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import preferredactivity.PreferredActivityViewState
import kotlinx.coroutines.flow.StateFlow

class WheelchairViewModel(
    stateFlow: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> PreferredActivityViewState,
) : MappedStateViewModel<GlobalState, PreferredActivityViewState>(stateFlow, stateMapper)

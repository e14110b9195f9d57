/*
 * Pairs the global state flow with a mapper from GlobalState to SyroNorStartViewState, both passed
 * unchanged to MappedStateViewModel.
 */
package app.onboarding.syronor

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class SyroNorStartViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> SyroNorStartViewState
) : MappedStateViewModel<GlobalState, SyroNorStartViewState>(stateFlow, mapToViewState)

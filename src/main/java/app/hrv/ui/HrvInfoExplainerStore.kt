/*
 * Exposes the global state as HrvInfoExplainerViewState by giving MappedStateViewModel the global
 * StateFlow and a mapping function.
 */
package app.hrv.ui

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class HrvInfoExplainerStore constructor(
    storeState: StateFlow<GlobalState>,
    mapToUiState: (GlobalState) -> HrvInfoExplainerViewState,
) : MappedStateViewModel<GlobalState, HrvInfoExplainerViewState>(storeState, mapToUiState)

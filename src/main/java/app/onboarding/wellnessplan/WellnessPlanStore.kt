/*
 * Exposes the wellness plan screen state by handing the global state flow and mapping function to
 * MappedStateViewModel.
 */
package app.onboarding.wellnessplan

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class WellnessPlanStore(
    globalState: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> WellnessPlanViewState
) : MappedStateViewModel<GlobalState, WellnessPlanViewState>(
    globalState,
    mapToViewState
)

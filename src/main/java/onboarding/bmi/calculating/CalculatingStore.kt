package onboarding.bmi.calculating

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.SharedFlow
import app.compose2.MappedStateViewModel

/**
 * Exposes the global state flow, mapped through mapper into this screen's view state.
 */
internal class CalculatingStore(
    storeFlow: SharedFlow<GlobalState>,
    mapper: GlobalState.() -> CalculatingViewState,
) : MappedStateViewModel<GlobalState, CalculatingViewState>(storeFlow, mapper)

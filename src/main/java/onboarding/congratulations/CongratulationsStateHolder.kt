/*
 * Exposes congratulations view states derived from the global state flow by passing each
 * GlobalState through dataMapper.
 */
package onboarding.congratulations

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

internal class CongratulationsStateHolder(
    globalState: StateFlow<GlobalState>,
    dataMapper: (GlobalState) -> CongratulationsViewState,
) : MappedStateViewModel<GlobalState, CongratulationsViewState>(
    globalState,
    dataMapper,
)

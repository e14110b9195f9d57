package onboarding.congratulations

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * View model whose view state is always derived from the global state by dataMapper.
 */
internal class CongratulationsStateHolder(
    globalState: b2_2<GlobalState>,
    dataMapper: (GlobalState) -> CongratulationsViewState,
) : MappedStateViewModel<GlobalState, CongratulationsViewState>(
    globalState,
    dataMapper,
)

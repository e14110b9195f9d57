package onboarding.diabetes

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * The screen state is produced from each global state by viewStateMapper.
 */
class DiabetesConsentsViewModel(
    globalStateFlow: b2_2<GlobalState>,
    viewStateMapper: (GlobalState) -> DiabetesConsentsState
) : MappedStateViewModel<GlobalState, DiabetesConsentsState>(
    composeStateFlow = globalStateFlow,
    viewStateMapper = viewStateMapper
)

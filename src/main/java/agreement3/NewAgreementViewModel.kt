package agreement3

import kotlinx.coroutines.flow.StateFlow
import store.AppState
import viewmodel.BaseStateViewModel

/**
 * Adds nothing to BaseStateViewModel; the screen's behaviour comes from viewStateMapper.
 */
class NewAgreementViewModel(
        stateFlow: StateFlow<AppState>,
        viewStateMapper: (AppState) -> NewAgreementViewState
) : BaseStateViewModel<AppState, NewAgreementViewState>(stateFlow, viewStateMapper)

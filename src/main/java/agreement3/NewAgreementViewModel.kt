package agreement3

import qg2.b2_2
import store.AppState
import viewmodel.BaseStateViewModel

/**
 * Adds nothing to BaseStateViewModel; the screen's behaviour comes from viewStateMapper.
 */
class NewAgreementViewModel(
        stateFlow: b2_2<AppState>,
        viewStateMapper: (AppState) -> NewAgreementViewState
) : BaseStateViewModel<AppState, NewAgreementViewState>(stateFlow, viewStateMapper)

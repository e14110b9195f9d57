/*
 * Passes the global state flow and the view-state mapper unchanged to BaseStateViewModel, adding
 * no behaviour of its own.
 */
package agreement3

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState as AppState
import app.compose2.MappedStateViewModel as BaseStateViewModel

class NewAgreementViewModel(
        stateFlow: StateFlow<AppState>,
        viewStateMapper: (AppState) -> NewAgreementViewState
) : BaseStateViewModel<AppState, NewAgreementViewState>(stateFlow, viewStateMapper)

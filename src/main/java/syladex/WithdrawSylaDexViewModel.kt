/*
 * Exposes the global store's state as WithdrawSylaDexViewState, handing only its consentsState to
 * the mapper, so the view state derives from consent state alone.
 */
package syladex

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import javax.inject.Inject

class WithdrawSylaDexViewModel @Inject constructor(
    globalStore: GlobalStateMachine,
    mapper: WithdrawConsentViewStateMapper,
) : MappedStateViewModel<GlobalState, WithdrawSylaDexViewState>(
    state = globalStore.state,
    mapper = { mapper(it.consentsState) }
)

/*
 * Builds a new view model on each get call, taking the state flow from the global state machine
 * and wrapping the provided view-state mapper in ConsentsStateToViewState.
 */
package app.ui.flow

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class ScaleChatsConsentWithdrawViewModel_Factory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val viewStateMapperProvider: Provider<ScaleChatsConsentWithdrawViewStateMapper>,
) : Factory<ScaleChatsConsentWithdrawViewModel> {

    override fun get(): ScaleChatsConsentWithdrawViewModel = ScaleChatsConsentWithdrawViewModel(
        stateFlow = globalStoreProvider.get().state,
        mapper = ConsentsStateToViewState(viewStateMapperProvider.get()),
    )
}

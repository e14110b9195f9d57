/*
 * A Dagger factory for the view model. Each get call resolves the global state machine and the
 * mapper from their providers and passes them to newInstance. newInstance connects the machine's
 * state flow to a lambda that maps each global state's consents state into the view state.
 */
package app.consent.withdraw2

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class WithdrawPostnatalConsentViewModel_Factory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<WithdrawPostnatalConsentViewStateMapper>,
) : Factory<WithdrawPostnatalConsentViewModel> {

    /**
     * The providers are queried on every call, and every call builds a new view model.
     */
    override fun get(): WithdrawPostnatalConsentViewModel = newInstance(
        globalStore = globalStoreProvider.get(),
        mapper = mapperProvider.get(),
    )

    /**
     * The view state is the mapper's, over the global state's consents (the merged lambda's id 0).
     */
    fun newInstance(
        globalStore: GlobalStateMachine,
        mapper: WithdrawPostnatalConsentViewStateMapper,
    ) = WithdrawPostnatalConsentViewModel(
        globalStore.state,
        { state: GlobalState -> mapper.map(state.consentsState) },
    )
}

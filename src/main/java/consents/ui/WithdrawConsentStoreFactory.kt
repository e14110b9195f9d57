/*
 * Builds a new WithdrawConsentStore on each get() call, reading the global state machine's state
 * flow and wrapping the consent view-state mapper in WithdrawViewStateMapping so the store can
 * derive its view state.
 */
package consents.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

internal class WithdrawConsentStoreFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: ConsentRepositoryFactory
) : Factory<WithdrawConsentStore> {

    /**
     * DelegateFactory is held as a Provider, and only its get() is used.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): WithdrawConsentStore {
        val globalStore = globalStoreProvider.get()
        // The cast throws ClassCastException if the provider returns anything other than a
        // WithdrawConsentViewStateMapper.
        val mapper = mapperProvider.get() as WithdrawConsentViewStateMapper
        return WithdrawConsentStore(
            stateFlow = globalStore.state,
            mapper = WithdrawViewStateMapping(
                mapper = mapper
            )
        )
    }
}

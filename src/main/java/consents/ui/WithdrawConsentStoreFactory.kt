package consents.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.b_2

/**
 * Each get() resolves both providers again and builds a new store and mapping around the global
 * store's state.
 */
internal class WithdrawConsentStoreFactory(
    globalStoreProvider: b_2<GlobalStateMachine>,
    private val mapperProvider: WithdrawConsentViewStateMapperFactory
) : Factory<WithdrawConsentStore> {

    /**
     * b_2 is held as a Provider, and only its get() is used.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): WithdrawConsentStore {
        val globalStore = globalStoreProvider.get()
        val mapper = mapperProvider.get()
        return WithdrawConsentStore(
            stateFlow = globalStore.state,
            mapper = WithdrawViewStateMapping(
                mapper = mapper
            )
        )
    }
}

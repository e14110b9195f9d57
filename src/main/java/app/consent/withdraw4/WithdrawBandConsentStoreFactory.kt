/*
 * Dagger factory that builds the store from the global state machine's state flow and a
 * ConsentsStateMapper wrapping the provided action mapper.
 */
package app.consent.withdraw4

import app.consent.withdraw4.WithdrawBandConsentViewStateMapper as WithdrawBandConsentMapper
import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

internal class WithdrawBandConsentStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<WithdrawBandConsentMapper>,
) : Factory<WithdrawBandConsentStore> {

    /**
     * Each call pulls from both providers and returns a new store; sharing depends on the
     * providers' scopes.
     */
    override fun get(): WithdrawBandConsentStore {
        val globalStore = storeProvider.get()
        val mapper = mapperProvider.get()
        return WithdrawBandConsentStore(
            globalStore.state,
            ConsentsStateMapper(mapper),
        )
    }
}

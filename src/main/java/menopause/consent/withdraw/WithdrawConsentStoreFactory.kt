/*
 * Dagger Factory that builds a WithdrawConsentStore from the global state machine's state flow and
 * a consent-aware view-state mapping.
 */
package menopause.consent.withdraw

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class WithdrawConsentStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: ConsentPresenterFactory,
) : Factory<WithdrawConsentStore> {

    /**
     * Each call builds a new store. The cast throws if the factory's result is not a
     * ConsentActionHolder.
     */
    override fun get() = WithdrawConsentStore(
        stateFlow = globalStoreProvider.get().state,
        mapToViewState = WithdrawConsentViewStateMapping(mapperProvider.get() as ConsentActionHolder)
    )
}

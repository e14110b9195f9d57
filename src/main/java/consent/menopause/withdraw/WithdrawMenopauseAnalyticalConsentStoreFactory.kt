/*
 * Builds a new store on each get call from the global state machine's state flow, with the
 * provided holder wrapped in the state-to-view-state mapper.
 */
package consent.menopause.withdraw

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class WithdrawMenopauseAnalyticalConsentStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: RecapProviderFactory,
) : Factory<WithdrawMenopauseAnalyticalConsentStore> {

    override fun get(): WithdrawMenopauseAnalyticalConsentStore {
        val globalStore = globalStoreProvider.get()
        // The cast throws if the provider returns an object that is not a ConsentActionHolder.
        val mapper = mapperProvider.get() as ConsentActionHolder

        return WithdrawMenopauseAnalyticalConsentStore(
            stateFlow = globalStore.state,
            mapper = WithdrawConsentStateToViewState(mapper)
        )
    }
}

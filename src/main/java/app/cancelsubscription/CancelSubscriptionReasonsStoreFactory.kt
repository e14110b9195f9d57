/*
 * Dagger factory that builds a reasons store from the global state machine's state flow and the
 * mapper's mapToViewState function.
 */
package app.cancelsubscription

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

public class CancelSubscriptionReasonsStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val viewStateMapperProvider: Provider<CancelSubscriptionReasonsViewStateMapper>,
) : Factory<CancelSubscriptionReasonsStore> {
    /**
     * Resolves both providers on every call and always constructs a new store instance.
     */
    override fun get(): CancelSubscriptionReasonsStore {
        val globalStore = globalStoreProvider.get()
        val viewStateMapper = viewStateMapperProvider.get()

        return CancelSubscriptionReasonsStore(
            globalStore.state,
            viewStateMapper::mapToViewState
        )
    }
}

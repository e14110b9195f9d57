/*
 * Builds a new PriviZaInfoSupportStore on every get call. It takes the state machine from a Dagger
 * DelegateFactory and the mapper from a CompanionViewModelFactory. It then passes the machine's
 * state flow and a reference to mapToViewState.
 */
package priviza.support.viewstate

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

internal class StoreFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapperProvider: CompanionViewModelFactory
) : Factory<PriviZaInfoSupportStore> {

    /**
     * DelegateFactory is assigned as a Provider, so get() reads it through that type.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    @Suppress("UNCHECKED_CAST")
    override fun get(): PriviZaInfoSupportStore {
        val globalStore = globalStoreProvider.get()
        // The cast throws ClassCastException unless the companion factory yields a
        // PriviZaInfoSupportViewStateMapper.
        val viewStateMapper = viewStateMapperProvider.get() as PriviZaInfoSupportViewStateMapper
        return PriviZaInfoSupportStore(
            globalStore.state,
            viewStateMapper::mapToViewState
        )
    }

}

/*
 * Builds a new FirmwareUpdateViewStore on each get(). It reads the global store's state flow and
 * wraps a freshly provided mapper in FirmwareUpdateStateToViewState.
 */
package app.firmwareupdate

import app.chat.factory.GlobalStateMachine
import app.di.wiring.ContextFactory as FirmwareUpdateViewStateMapperFactory
import app.di.wiring.FirmwareUpdateViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class FirmwareUpdateViewStoreFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapperProvider: FirmwareUpdateViewStateMapperFactory,
) : Factory<FirmwareUpdateViewStore> {
    /**
     * Held as a Provider and resolved only inside get(), not in the constructor.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): FirmwareUpdateViewStore {
        // The cast expects the mapper provider to return a FirmwareUpdateViewStateMapper; any
        // other type throws ClassCastException.
        return FirmwareUpdateViewStore(
            stateFlow = globalStoreProvider.get().state,
            mapper = FirmwareUpdateStateToViewState(viewStateMapperProvider.get() as FirmwareUpdateViewStateMapper)
        )
    }
}

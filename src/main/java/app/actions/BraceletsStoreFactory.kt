/*
 * Builds a new BraceletsStore on each get(). It resolves the global state machine and the
 * view-state mapper from their providers, wraps the mapper in BraceletsStateMapper, and feeds it
 * the machine's state flow.
 */
package app.actions

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.di7.SessionFactory as FirmwareUpdateViewStateMapper_Factory

class BraceletsStoreFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: FirmwareUpdateViewStateMapper_Factory,
) : Factory<BraceletsStore> {

    /**
     * The provider is read only inside get(), so the delegate has to be set by the time a store is
     * requested.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): BraceletsStore {
        val globalStore = globalStoreProvider.get()
        // The provider is declared through the SessionFactory alias, so its result is cast. A
        // different runtime type would throw ClassCastException here.
        val braceletsStateMapper = mapperProvider.get() as app.di7.FirmwareUpdateViewStateMapper
        return BraceletsStore(globalStore.state, BraceletsStateMapper(braceletsStateMapper))
    }
}

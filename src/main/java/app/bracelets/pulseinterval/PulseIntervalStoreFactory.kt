/*
 * Builds a new PulseIntervalStore on each get() call. It takes the GlobalStateMachine and the
 * view-state mapper from their providers, then passes the machine's state flow to the store. The
 * store also receives a lambda that maps each state and pulls pulseIntervalViewState out of the
 * Connected holder.
 */
package app.bracelets.pulseinterval

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.di.wiring.BandDebugViewStateMapper
import app.di.wiring.HolderFactory
import app.chat.factory.GlobalStateMachine
import band.debug.BandDebugScreenHolder

class PulseIntervalStoreFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    val viewStateMapperProvider: HolderFactory
) : Factory<PulseIntervalStore> {
    /**
     * This field exposes the DelegateFactory through the Provider type, and get() reads the
     * machine from it.
     */
    val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): PulseIntervalStore {
        val globalStore = globalStoreProvider.get()
        val mapper: BandDebugViewStateMapper = viewStateMapperProvider.get()
        // The cast runs on every mapped state. Any mapper result that is not
        // BandDebugScreenHolder.Connected throws a ClassCastException inside the store's mapping.
        return PulseIntervalStore(
            globalStore.state,
            { state -> (mapper(state) as BandDebugScreenHolder.Connected).pulseIntervalViewState },
        )
    }
}

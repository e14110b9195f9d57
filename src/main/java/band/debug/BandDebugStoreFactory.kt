/*
 * Creates a new BandDebugStore on each get call. It reads the state flow from the state machine
 * provider and wraps the mapper from the holder factory in MapperInvokeReference, so the mapper
 * can be passed as a plain function.
 */
package band.debug

import app.di.wiring.HolderFactory
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class BandDebugStoreFactory(
    private val state: Provider<GlobalStateMachine>,
    private val mapper: HolderFactory,
) : Factory<BandDebugStore> {
    override fun get(): BandDebugStore = BandDebugStore(
        state = state.get().state,
        mapper = MapperInvokeReference(mapper.get()),
    )
}

package app.bracelets.debug

import app.chat.factory.GlobalStateMachine
import app.di.wiring.HolderFactory
import band.debug.BandDebugScreenHolder
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the language screen's store, as BandDebugLanguageSubcomponentFactory wires it (written
 * from its callers alone). The screen opens from the connected band's debug screen, so, as the
 * step goal screen's mapper does, it reads the Connected state's language view state.
 */
internal class BandDebugLanguageViewModelFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: HolderFactory,
) : Factory<BandDebugLanguageStore> {
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): BandDebugLanguageStore {
        val mapper = mapperProvider.get()
        return BandDebugLanguageStore(globalStoreProvider.get().state) { state ->
            (mapper(state) as BandDebugScreenHolder.Connected).bandLanguageViewState
        }
    }
}

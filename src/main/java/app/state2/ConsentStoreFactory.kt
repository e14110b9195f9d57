/*
 * Builds a ConsentStore by getting the global state machine and the mapper from their providers.
 * It then turns each global state into a BandConsentViewState from its bracelets and consents
 * parts.
 */
package app.state2

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import belnetia.BandConsentViewStateMapper as BandConsentViewStateMapperFactory
import redux.UiEffectsProvider

public class ConsentStoreFactory(
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: BandConsentViewStateMapperFactory,
) : Factory<ConsentStore> {
    override fun get(): ConsentStore {
        uiEffectsProvider.get()
        val globalStore = globalStoreProvider.get()
        val mapper = mapperProvider.get()
        // The mapper is captured once for each store, so every emission of globalStore.state is
        // mapped with that same instance.
        return ConsentStore(globalStore.state) { state ->
            mapper.map(state.braceletsState, state.consentsState)
        }
    }

    /** The fragment's name for [get]: a new store over the global state. */
    fun create(): ConsentStore = get()
}

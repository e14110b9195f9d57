/*
 * Builds a SoundSettingsViewModel from the global state machine's state and the mapper's
 * mapToViewState function. Each get call fetches the store and a mapper from their providers.
 */
package soundsettings

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import soundsettings.SoundSettingsStore
import app.chat.factory.GlobalStateMachine

class SoundSettingsViewModelFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SoundSettingsViewStateMapperFactory,
) : Factory<SoundSettingsViewModel> {

    /**
     * The delegate factory is kept through its Provider type, so get can be called on it.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): SoundSettingsViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        val state = store.state
        // The view model receives a bound reference to mapToViewState, not the mapper itself.
        return SoundSettingsViewModel(state, mapper::mapToViewState)
    }
}

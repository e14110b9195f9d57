package app.lanveto

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import redux.UiEffectsProvider
import scale.viewstate.MyScaleActionHolder

/**
 * Builds the smart scale sign-in screen's view model (UiEffectsStore) over the UI effects, the
 * global store and the handler holder, each read from its provider at get(); a new one per call.
 */
class LanveToViewModelFactory(
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
    private val storeProvider: Provider<GlobalStateMachine>,
    private val holderProvider: Provider<MyScaleActionHolder>,
) : Factory<UiEffectsStore> {
    override fun get(): UiEffectsStore = UiEffectsStore(uiEffectsProvider.get(), storeProvider.get(), holderProvider.get())
}

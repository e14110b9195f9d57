package hrvdebug

import app.chat.factory.GlobalStateMachine
import app.data.tracking.BandDebugHrvViewModel
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider
import redux.UiEffectsProvider

/**
 * Builds a new HRV debug panel view model on every get() (written from its callers: the panel's
 * subcomponent factory builds it, the fragment asks it for the view model): the global store, a
 * fresh mapper and the UI effects.
 */
class HrvDebugViewModelFactory(
    private val globalStore: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapper: HrvDebugActionFactory,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
) : Factory<BandDebugHrvViewModel> {
    override fun get(): BandDebugHrvViewModel =
        BandDebugHrvViewModel(globalStore.get(), viewStateMapper.get(), uiEffectsProvider.get())
}

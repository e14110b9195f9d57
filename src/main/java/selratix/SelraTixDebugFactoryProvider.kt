package selratix

import app.chat.factory.GlobalStateMachine
import bracelets.debug.selratix.SelraTixViewModel
import bracelets.debug.selratix.ViewModelFactory
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix.BandDebugStepsPanelViewModel
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider
import redux.UiEffectsProvider

/**
 * Builds a new steps debug panel view model on every get() (written from its callers: the
 * fragment's injected factory; the panel's kind of app.stories3.StoriesRepositoryFactory does the
 * same, a merged class whose other kind is the stories' and that does not build here): the global
 * store, a fresh mapper and the UI effects.
 */
class SelraTixDebugFactoryProvider(
    private val viewStateMapper: ViewModelFactory,
    private val globalStore: DelegateFactory<GlobalStateMachine>,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
) : Factory<BandDebugStepsPanelViewModel> {
    override fun get(): BandDebugStepsPanelViewModel =
        BandDebugStepsPanelViewModel(globalStore.get(), viewStateMapper.get() as SelraTixViewModel, uiEffectsProvider.get())
}

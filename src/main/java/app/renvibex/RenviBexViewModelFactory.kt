package app.renvibex

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import redux.UiEffectsProvider
import scale.viewstate.ScaleViewStateProviderFactory

/**
 * Builds the scale connecting screen's store from the UI effects, its view state mapper and the
 * global store, each read from its provider at get().
 */
class RenviBexViewModelFactory(
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
    private val mapperFactory: ScaleViewStateProviderFactory,
    private val globalStoreProvider: Provider<GlobalStateMachine>,
) : Factory<RenviBexStore> {

    override fun get(): RenviBexStore = RenviBexStore(
        uiEffectsProvider.get(),
        mapperFactory.get(),
        globalStoreProvider.get(),
    )
}

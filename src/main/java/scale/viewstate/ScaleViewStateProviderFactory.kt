package scale.viewstate

import app.redux.ActionDispatcher
import app.scale.viewstate.RenviBexMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the scale connecting screen's view state mapper over the current dispatcher; a new one on
 * every get().
 */
class ScaleViewStateProviderFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<RenviBexMapper> {

    override fun get(): RenviBexMapper = RenviBexMapper(RenviBexActionHolder(actionDispatcherProvider.get()))
}

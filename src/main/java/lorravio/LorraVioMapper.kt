package lorravio

import app.lorravio.LorraVioViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the finished challenge screen's view state mapper over the action dispatcher, a new one
 * on every get.
 */
class LorraVioMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<LorraVioViewStateMapper> {
    override fun get(): LorraVioViewStateMapper = LorraVioViewStateMapper(actionDispatcherProvider.get())
}

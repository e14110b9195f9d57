package consents

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import priviza.chat.ConsentsViewStateMapper

/** A new ConsentsViewStateMapper over the app's dispatcher on each get(). */
internal class ConsentsViewStateMapperFactory(
    private val actionDispatcher: Provider<ActionDispatcher>,
) : Factory<ConsentsViewStateMapper> {
    override fun get(): ConsentsViewStateMapper = ConsentsViewStateMapper(actionDispatcher.get())
}

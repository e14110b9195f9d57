package consent.screen

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new ConsentViewStateMapper around the dispatcher provided at each get call.
 */
internal class ConsentSchedulersFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ConsentViewStateMapper> {
    override fun get(): ConsentViewStateMapper = ConsentViewStateMapper(actionDispatcherProvider.get())
}

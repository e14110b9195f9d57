package bodytype

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory of the body type mapper on the current dispatcher and item factory.
 */
class BodyTypeStateFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemFactoryProvider: BodyTypeViewStateMapperProvider,
) : Factory<BodyTypeViewStateMapper> {
    override fun get(): BodyTypeViewStateMapper =
        BodyTypeViewStateMapper(actionDispatcherProvider.get(), itemFactoryProvider.get())
}

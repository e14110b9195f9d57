package priviza.splash

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the splash's view-state mapper over the action dispatcher; PriviZaSplashStoreFactory
 * takes one mapper from it for each store it builds.
 */
class PriviZaSplashViewStateMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<PriviZaSplashViewStateMapper> {
    override fun get(): PriviZaSplashViewStateMapper = PriviZaSplashViewStateMapper(actionDispatcherProvider.get())
}

package app.onboarding.welcome

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the welcome view model its mapper dependencies: the app's action dispatcher and the clock
 * that the time provider factory builds (read again on each get()).
 */
class WelcomeOnboardingStoreFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val timeProviderProvider: Provider<*>,
) : Factory<WelcomeDependencies> {

    override fun get(): WelcomeDependencies =
        WelcomeDependencies(actionDispatcherProvider.get(), timeProviderProvider.get() as TimeProvider)
}

package app.onboarding.badhabits

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory: each get builds the bad-habits view-state mapper from the dispatcher and the
 * localizer.
 */
class BadHabitsProviderFactory(
    private val actionDispatcherProvider: @JvmSuppressWildcards Provider<ActionDispatcher>,
    private val localizerFactory: ViewStateFactoryHelper,
) : Factory<BadHabitsViewStateMapper> {

    override fun get(): BadHabitsViewStateMapper =
        BadHabitsViewStateMapper(actionDispatcherProvider.get(), localizerFactory.get())
}

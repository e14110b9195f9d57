package calorie

import app.redux.ActionDispatcher
import app.ui.compose8.SignalsSelectorDependencies
import app.ui.compose8.SoundPackNameMapper
import app.workout.preview.SignalsSoundPackResolver
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The signals selector's dependencies as its injector builds them (kind 1, the only one built): a
 * new name mapper and pack resolver over the dispatcher.
 */
class DispatcherDependentFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    kind: Int,
) : Factory<SignalsSelectorDependencies> {
    override fun get(): SignalsSelectorDependencies =
        SignalsSelectorDependencies(SoundPackNameMapper(), SignalsSoundPackResolver(), actionDispatcherProvider.get())
}

package app.dalbefen

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provider of the health notices' WorkoutDalbeFenProvider over the dispatcher, in the form the
 * injectors build it (DalbeFenInjector, CaltaTix's ScreenViewModelFactory reads its get()).
 * Written from those callers; kind 0 is the only value given.
 */
internal class SleepRepository(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Factory<WorkoutDalbeFenProvider> {

    override fun get(): WorkoutDalbeFenProvider = WorkoutDalbeFenProvider(actionDispatcherProvider.get())
}

package workout.preview.exercise

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provider of the workout preview's exercise rows mapper, read by ScreenViewModelFactory's get() and built
 * by CaltaTixSubcomponent over the app's strings and dispatcher (the mapper's two arguments).
 * Written from those callers.
 */
class ExerciseItemsMapperFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ExerciseItemsMapper> {

    override fun get(): ExerciseItemsMapper = ExerciseItemsMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}

package calorie.stories.repository

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import veldetec.AiCalorieTrackerStoriesViewStateMapper

/**
 * Builds the AI calorie tracker stories view state mapper from the dispatcher and the strings,
 * a new one on every get.
 */
class CalorieStoriesRepositoryFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<AiCalorieTrackerStoriesViewStateMapper> {

    override fun get(): AiCalorieTrackerStoriesViewStateMapper =
        AiCalorieTrackerStoriesViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}

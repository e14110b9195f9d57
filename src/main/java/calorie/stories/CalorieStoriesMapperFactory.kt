package calorie.stories

import calorie.stories.repository.CalorieStoriesRepositoryFactory
import dagger.internal.Factory

/**
 * Builds the stories mapper holder over a new view state mapper on every get.
 */
class CalorieStoriesMapperFactory(
    private val mapperProvider: CalorieStoriesRepositoryFactory,
) : Factory<CalorieTrackerStoriesMapperHolder> {

    override fun get(): CalorieTrackerStoriesMapperHolder =
        CalorieTrackerStoriesMapperHolder(mapperProvider.get())
}

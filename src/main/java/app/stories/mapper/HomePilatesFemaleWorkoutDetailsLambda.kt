/*
 * Suspending callback that takes no arguments and dispatches OpenWorkoutDetailsAction through the
 * dispatcher held by HomePilatesFemaleStoriesMapper.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesFemaleWorkoutDetailsLambda(
    private val mapper: HomePilatesFemaleStoriesMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            StoriesAction.OpenWorkoutDetailsAction
        )
    }
}

/*
 * Dispatches OpenWorkoutDetailsAction through the female outdoor walking mapper's dispatcher on
 * each invocation. It takes no arguments.
 */
package app.stories.mapper

import app.stories.StoriesAction

class OutdoorWalkingNavigationProps2(
    private val mapper: OutdoorWalkingFemaleStoriesMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.OpenWorkoutDetailsAction)
    }
}

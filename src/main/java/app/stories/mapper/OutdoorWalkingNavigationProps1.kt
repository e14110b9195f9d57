/*
 * Dispatches StartWorkoutAction through the female outdoor walking mapper's dispatcher each time
 * it is invoked. It takes no arguments.
 */
package app.stories.mapper

import app.stories.StoriesAction

class OutdoorWalkingNavigationProps1(
    private val mapper: OutdoorWalkingFemaleStoriesMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.StartWorkoutAction)
    }
}

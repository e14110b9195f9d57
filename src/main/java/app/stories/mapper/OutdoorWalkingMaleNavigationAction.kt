/*
 * Invoking it dispatches StartWorkoutAction through the dispatcher held by the given
 * OutdoorWalkingMaleStoriesMapper.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class OutdoorWalkingMaleNavigationAction(
    private val mapper: OutdoorWalkingMaleStoriesMapper,
) {

    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(StoriesAction.StartWorkoutAction)
}

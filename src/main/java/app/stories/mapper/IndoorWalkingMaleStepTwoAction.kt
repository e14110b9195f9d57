/*
 * Dispatches OpenWorkoutDetailsAction via the mapper's actionDispatcher, taking no index or
 * stories argument.
 */
package app.stories.mapper

import app.stories.StoriesAction.OpenWorkoutDetailsAction

internal suspend fun IndoorWalkingMaleStepTwoAction(
    mapper: IndoorWalkingMaleStoriesMapper
) {
    mapper.actionDispatcher.dispatch(OpenWorkoutDetailsAction)
}

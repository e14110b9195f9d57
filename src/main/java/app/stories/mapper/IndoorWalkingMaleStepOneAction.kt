/*
 * Dispatches StartWorkoutAction via the mapper's actionDispatcher; no other mapper state is read.
 */
package app.stories.mapper

import app.stories.StoriesAction.StartWorkoutAction

internal suspend fun IndoorWalkingMaleStepOneAction(
    mapper: IndoorWalkingMaleStoriesMapper
) {
    mapper.actionDispatcher.dispatch(StartWorkoutAction)
}

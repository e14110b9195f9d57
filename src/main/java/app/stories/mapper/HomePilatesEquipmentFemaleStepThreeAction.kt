/*
 * Sends StartWorkoutAction through the given mapper's actionDispatcher; no other field of the
 * mapper is read.
 */
package app.stories.mapper

import app.stories.StoriesAction.StartWorkoutAction

internal suspend fun HomePilatesEquipmentFemaleStepThreeAction(
    mapper: HomePilatesEquipmentFemaleStoriesMapper
) {
    mapper.actionDispatcher.dispatch(StartWorkoutAction)
}

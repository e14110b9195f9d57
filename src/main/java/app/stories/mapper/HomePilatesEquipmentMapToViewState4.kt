/*
 * A suspend callback with no arguments that dispatches OpenWorkoutDetailsAction through the shared
 * mapper's action dispatcher each time it runs.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesEquipmentMapToViewState4(
    private val mapper: HomePilatesEquipmentFemaleStoriesMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.OpenWorkoutDetailsAction)
    }
}

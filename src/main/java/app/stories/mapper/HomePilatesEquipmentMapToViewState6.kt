/*
 * Invoked with no arguments, it dispatches ShowNextStoryAction pairing the stored index with index
 * plus one, so an index of 0 sends (0, 1).
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesEquipmentMapToViewState6(
    private val mapper: HomePilatesEquipmentFemaleStoriesMapper,
    private val index: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(index, index + 1))
    }
}

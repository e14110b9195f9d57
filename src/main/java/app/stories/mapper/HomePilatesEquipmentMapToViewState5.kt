/*
 * A suspend callback that dispatches ShowNextStoryAction from the stored index to the one after
 * it; an index of 2 sends (2, 3).
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesEquipmentMapToViewState5(
    private val mapper: HomePilatesEquipmentFemaleStoriesMapper,
    private val index: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(index, index + 1))
    }
}

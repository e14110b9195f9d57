/*
 * Moves forward by one story by dispatching ShowNextStoryAction(index, index + 1). For example,
 * index 0 sends (0, 1).
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesStep6(
    private val mapper: StoriesNavigationMapper,
    private val index: Int,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(index, index + 1))
    }
}

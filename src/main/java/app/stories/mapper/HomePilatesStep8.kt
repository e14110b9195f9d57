/*
 * Steps back one story by dispatching ShowPreviousStoryAction(index, index - 1). For example,
 * index 3 sends (3, 2) and index 0 sends (0, -1).
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesStep8(
    private val mapper: StoriesNavigationMapper,
    private val index: Int,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(index, index - 1))
    }
}

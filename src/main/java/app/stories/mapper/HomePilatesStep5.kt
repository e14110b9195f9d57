/*
 * Advances one story by dispatching ShowNextStoryAction from the stored index to the next one. For
 * example, index 2 sends (2, 3).
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesStep5(
    private val mapper: StoriesNavigationMapper,
    private val index: Int,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(index, index + 1))
    }
}

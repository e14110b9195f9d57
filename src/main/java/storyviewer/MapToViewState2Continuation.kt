/*
 * Dispatches a next-clicked stories action for the given page through the mapper's action
 * dispatcher.
 */
package storyviewer

import com.jalvivo.obvibex.nortetix.screens.stories.taichi.male.TaiChiMaleStoriesPage
import quavivo.NorteTixAction as ProgramScreenAction

internal suspend fun TaiChiMaleStoriesViewStateMapper.mapToViewState2(page: TaiChiMaleStoriesPage) {
    actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.NextClicked(storiesPage = page))
}

/*
 * Dispatches a stories close action for the given page, marked with the USER source, through the
 * mapper's action dispatcher.
 */
package storyviewer

import com.jalvivo.obvibex.nortetix.screens.stories.taichi.male.TaiChiMaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

internal suspend fun TaiChiMaleStoriesViewStateMapper.mapToViewState4(page: TaiChiMaleStoriesPage) {
    actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.Close(source = StoriesCloseSource.USER, storiesPage = page))
}

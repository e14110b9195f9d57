/*
 * Reacts to the start-workout choice on a stories page by closing the stories first and then
 * dispatching a start-workout click.
 */
package storyviewer

import com.jalvivo.obvibex.nortetix.screens.stories.taichi.male.TaiChiMaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

internal suspend fun TaiChiMaleStoriesViewStateMapper.mapToViewState1(page: TaiChiMaleStoriesPage) {
    // The close uses source NONE, unlike the USER source sent when the user closes the stories
    // directly.
    actionDispatcher.dispatch(
        ProgramScreenAction.StoriesAction.Close(
            source = StoriesCloseSource.NONE,
            storiesPage = page
        )
    )
    actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.StartWorkoutClicked)
}

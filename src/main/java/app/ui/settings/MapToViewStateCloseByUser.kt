/*
 * Reports that the user closed the stories on a given page by dispatching one Close action marked
 * with the USER source.
 */
package app.ui.settings

import com.jalvivo.obvibex.nortetix.screens.stories.chairworkouts.male.ChairWorkoutsMaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.mapToViewStateCloseByUser(
    page: ChairWorkoutsMaleStoriesPage
) {
    actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.Close(StoriesCloseSource.USER, page))
}

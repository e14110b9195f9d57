/*
 * Dispatches one TrackPage action for the given page, which is a separate action from PageShown.
 */
package app.ui.settings

import com.jalvivo.obvibex.nortetix.screens.stories.chairworkouts.male.ChairWorkoutsMaleStoriesPage
import quavivo.NorteTixAction as ProgramScreenAction

internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.mapToViewStateTrackPage(
    page: ChairWorkoutsMaleStoriesPage
) {
    actionDispatcher.dispatch(ProgramScreenAction.ChairWorkoutsMaleStories.TrackPage(page))
}

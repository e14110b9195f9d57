/*
 * Dispatches one PageShown action carrying the given page, suspending until the dispatcher
 * returns.
 */
package app.ui.settings

import com.jalvivo.obvibex.nortetix.screens.stories.chairworkouts.male.ChairWorkoutsMaleStoriesPage
import quavivo.NorteTixAction as ProgramScreenAction

internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.mapToViewStatePageShown(
    page: ChairWorkoutsMaleStoriesPage
) {
    actionDispatcher.dispatch(ProgramScreenAction.ChairWorkoutsMaleStories.PageShown(page))
}

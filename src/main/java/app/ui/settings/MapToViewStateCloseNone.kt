/*
 * Dispatches two actions for the given page in strict order: each dispatch is awaited, so
 * StartWorkoutClicked is sent only after the Close call with source NONE returns.
 */
package app.ui.settings

import com.jalvivo.obvibex.nortetix.screens.stories.chairworkouts.male.ChairWorkoutsMaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

// Closes the stories without a user-initiated source, then starts the workout.
internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.mapToViewStateCloseNone(
    page: ChairWorkoutsMaleStoriesPage
) {
    actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.Close(StoriesCloseSource.NONE, page))
    actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.StartWorkoutClicked)
}

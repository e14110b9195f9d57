/*
 * Builds a CloseStoriesAction from the given stories and index and dispatches it through the
 * mapper's actionDispatcher.
 */
package app.stories.mapper

import app.stories.StoriesAction.CloseStoriesAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

internal suspend fun IndoorWalkingFemaleStepFiveAction(
    mapper: IndoorWalkingFemaleStoriesMapper,
    stories: Stories,
    index: Int
) {
    mapper.actionDispatcher.dispatch(CloseStoriesAction(stories, index))
}

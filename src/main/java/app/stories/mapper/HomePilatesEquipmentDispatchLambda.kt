/*
 * Builds a suspend callback that dispatches a close-stories action carrying the stories and page
 * captured when the callback is created.
 */
package app.stories.mapper

import app.stories.StoriesAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

internal fun HomePilatesEquipmentFemaleStoriesMapper.homePilatesEquipmentDispatchLambda(currentStories: Stories, currentPage: Int): suspend () -> Unit {
    return {
        actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(currentStories, currentPage))
    }
}

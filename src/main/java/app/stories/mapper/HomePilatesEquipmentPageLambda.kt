/*
 * Builds a suspend callback that dispatches a move from the given page to the page before it.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal fun HomePilatesEquipmentFemaleStoriesMapper.homePilatesEquipmentPageLambda(page: Int): suspend () -> Unit {
    return {
        actionDispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(page, page - 1))
    }
}

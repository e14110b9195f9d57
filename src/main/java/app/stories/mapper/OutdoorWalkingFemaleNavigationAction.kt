/*
 * Invoking it dispatches a SwitchPageAction from fromPage to toPage through the mapper's shared
 * action dispatcher.
 */
package app.stories.mapper

import app.stories.StoriesAction

class OutdoorWalkingFemaleNavigationAction(
    private val mapper: OutdoorWalkingFemaleStoriesMapper,
    private val fromPage: Int,
    private val toPage: Int,
) {

    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(StoriesAction.SwitchPageAction(fromPage, toPage))
}

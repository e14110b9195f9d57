/*
 * Invoking it dispatches StartWorkoutAction through the TreadmillFemaleStoriesMapper's action
 * dispatcher, carrying no page data.
 */
package app.stories.mapper

import app.stories.StoriesAction

class TreadmillFemaleNavigationAction(
    private val mapper: TreadmillFemaleStoriesMapper,
) {

    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(StoriesAction.StartWorkoutAction)
}

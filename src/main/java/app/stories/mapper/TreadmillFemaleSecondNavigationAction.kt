/*
 * Invoking it dispatches OpenWorkoutDetailsAction, not StartWorkoutAction, through the
 * TreadmillFemaleStoriesMapper's dispatcher.
 */
package app.stories.mapper

import app.stories.StoriesAction

class TreadmillFemaleSecondNavigationAction(
    private val mapper: TreadmillFemaleStoriesMapper,
) {

    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(StoriesAction.OpenWorkoutDetailsAction)
}

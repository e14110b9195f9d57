/*
 * Suspending callback that dispatches StartWorkoutAction through the dispatcher held by
 * HomePilatesFemaleStoriesMapper.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class HomePilatesFemaleDoneLambda(
    private val mapper: HomePilatesFemaleStoriesMapper
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            StoriesAction.StartWorkoutAction
        )
    }
}

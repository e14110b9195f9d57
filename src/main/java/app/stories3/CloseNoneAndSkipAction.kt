/*
 * Closes the stories with source NONE for the given page, then dispatches OpenWorkoutDetails
 * through the mapper's dispatcher.
 */
package app.stories3

import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction.StoriesAction

internal class CloseNoneAndSkipAction(private val mapper: GymFemaleStoriesViewStateMapper, private val state: ProgramStoryPage) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.Close(StoriesCloseSource.NONE, state))
        // Sent second, only after the Close dispatch returns.
        mapper.actionDispatcher.dispatch(StoriesAction.OpenWorkoutDetails)
    }
}

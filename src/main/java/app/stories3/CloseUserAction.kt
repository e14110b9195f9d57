/*
 * Dispatches a single Close stories action marked with source USER for the page given at
 * construction.
 */
package app.stories3

import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction.StoriesAction

internal class CloseUserAction(private val mapper: GymFemaleStoriesViewStateMapper, private val state: ProgramStoryPage) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.Close(StoriesCloseSource.USER, state))
    }
}

/*
 * Returns true only when stories are showing and the versioned content of norteTixState is Loaded.
 * The content check is skipped if nothing is showing.
 */
package app.stories

import app.chat.factory.GlobalState
import braratix.NorteTixState

class WorkoutStoryPredicate : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return (globalState.storiesState.currentStories is StoriesState.ShowingState) &&
                globalState.norteTixState.versionedContentState is NorteTixState.Loaded
    }
}

package app.stories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

/**
 * Runs on entering loadStoriesCaltaTix (stories showing and the program loaded) and hands the
 * showing stories and the program to finishStory.
 */
internal class FinishStoryEffect(private val effects: StoriesSideEffects) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        effects.storiesMiddleware.finishStory(
            state.storiesState.currentStories,
            state.norteTixState.versionedContentState,
        )
    }
}

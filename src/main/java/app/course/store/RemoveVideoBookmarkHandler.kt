/*
 * Handles a welcome-stories close-clicked action by having the stories middleware mark stories
 * seen, passing the action's source and the global stories state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class RemoveVideoBookmarkHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // Throws ClassCastException for any other action type.
        action as CourseAction.WelcomeStoriesAction.WelcomeStoriesCloseClickedAction
        state as GlobalState
        // action.source is forwarded as the page source.
        deps.storiesMiddleware.markStoriesSeen(
            source = action.source,
            stories = state.storiesState
        )
    }
}

/*
 * Handles a welcome-stories back-clicked action by forwarding its source and interaction, with the
 * global stories state, to the stories middleware's trackStoryInteraction.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class VideoPlayerActionHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // Throws ClassCastException for any other action type.
        action as CourseAction.WelcomeStoriesAction.WelcomeStoriesBackClickedAction
        state as GlobalState
        deps.storiesMiddleware.trackStoryInteraction(
            source = action.source,
            interaction = action.interaction,
            stories = state.storiesState
        )
    }
}

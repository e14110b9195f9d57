/*
 * When the welcome stories next button is clicked, passes the action's source and the stories
 * state to storiesMiddleware.finishStories.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ForwardEventStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.WelcomeStoriesAction.WelcomeStoriesNextClickedAction
        val s = state as GlobalState
        store.storiesMiddleware.finishStories(a.source, s.storiesState)
    }
}

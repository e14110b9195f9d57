/*
 * Handles ExitFullScreenAction by passing its followUserOrientation flag to
 * videoMiddleware.setPlaying.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.PlayerAction.ExitFullScreenAction
import app.miberio.dsl.ReduceHandler

class RemoveCommentEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // A different action type makes this cast throw ClassCastException before the player is
        // touched.
        val exitAction = action as ExitFullScreenAction
        val appState = state as GlobalState
        return dependencies.videoMiddleware.setPlaying(exitAction.followUserOrientation)
    }
}

/*
 * Handles a ResumeVideoClickedAction by passing its lesson id, bookmark, page and lesson numbers
 * and orientation to fetchPlayerSession, with the course state last.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SaveProgressEffect2<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.PlayerAction.ResumeVideoClickedAction
        // The order differs from showPlayer and closePlayer: lesson id comes first and the course
        // state last.
        services.videoMiddleware.fetchPlayerSession(
            (action).lessonId,
            (action).bookmarkId,
            (action).pageNumber,
            (action).lessonNumber,
            (action).isPortrait,
            state.let { it as GlobalState }.courseState
        )
    }
}

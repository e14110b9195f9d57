package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateResourceEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    /**
     * closePlayer takes page, lesson number, lesson id and bookmark, then the course state, with
     * orientation last.
     */
    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.PlayerAction.RewindBackwardAction
        services.videoMiddleware.closePlayer(
            (action).pageNumber,
            (action).lessonNumber,
            (action).lessonId,
            (action).bookmarkId,
            state.let { it as GlobalState }.courseState,
            (action).isPortrait
        )
    }
}

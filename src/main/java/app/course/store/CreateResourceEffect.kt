package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CreateResourceEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    /**
     * Uses the same argument order as closePlayer: page, lesson number, lesson id, bookmark,
     * course state, then orientation.
     */
    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.PlayerAction.RewindForwardAction
        services.videoMiddleware.showPlayer(
            (action).pageNumber,
            (action).lessonNumber,
            (action).lessonId,
            (action).bookmarkId,
            state.let { it as GlobalState }.courseState,
            (action).isPortrait
        )
    }
}

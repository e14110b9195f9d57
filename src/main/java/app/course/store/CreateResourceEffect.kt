package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class CreateResourceEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<PlayerAction.RewindForwardAction, InputState> {
    /**
     * Uses the same argument order as closePlayer: page, lesson number, lesson id, bookmark,
     * course state, then orientation. The result is returned as is.
     */
    override fun reduce(action: PlayerAction.RewindForwardAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<PlayerAction.RewindForwardAction>): Any =
        services.videoMiddleware.showPlayer(
            (action).pageNumber,
            (action).lessonNumber,
            (action).lessonId,
            (action).bookmarkId,
            state.let { it as GlobalState }.courseState,
            (action).isPortrait
        )
}

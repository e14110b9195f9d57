package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class UpdateResourceEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<PlayerAction.RewindBackwardAction, InputState> {
    /**
     * closePlayer takes page, lesson number, lesson id and bookmark, then the course state, with
     * orientation last. Its result is returned without mapping.
     */
    override fun reduce(action: PlayerAction.RewindBackwardAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<PlayerAction.RewindBackwardAction>): Any =
        services.videoMiddleware.closePlayer(
            (action).pageNumber,
            (action).lessonNumber,
            (action).lessonId,
            (action).bookmarkId,
            state.let { it as GlobalState }.courseState,
            (action).isPortrait
        )
}

package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * On UnlikeClickedAction, passes the lesson id, comment id and text to unlikeComment with the
 * course state and scope. A state that is not a GlobalState throws ClassCastException.
 */
internal class UpdatePlaybackEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<CommentAction.UnlikeClickedAction, InputState> {
    // Passes a suspension through; any other result completes the effect with Unit.
    override fun reduce(action: CommentAction.UnlikeClickedAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<CommentAction.UnlikeClickedAction>): Any =
        services.commentsMiddleware.unlikeComment(
            (action).lessonId,
            (action).commentId,
            (action).text,
            state.let { it as GlobalState }.courseState,
            scope
        ).let { if (it === COROUTINE_SUSPENDED) it else Unit }
}

package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

@Suppress("UNCHECKED_CAST")
internal class CourseBookmarkHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: Any,
        state: Any,
        invoker: OnActionSideEffectInvoker
    ) {
        // The cast throws ClassCastException unless the action is LikeClickedAction.
        action as CourseAction.CommentAction.LikeClickedAction
        state as GlobalState
        // commentId is passed as blockId; lessonId and text are forwarded as they are.
        deps.commentsMiddleware.b(
            lessonId = action.lessonId,
            blockId = action.commentId,
            text = action.text,
            courseState = state.courseState,
            invoker = invoker
        )
    }
}

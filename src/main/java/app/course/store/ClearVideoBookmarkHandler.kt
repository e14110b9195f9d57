package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

@Suppress("UNCHECKED_CAST")
internal class ClearVideoBookmarkHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: Any,
        state: Any,
        invoker: OnActionSideEffectInvoker
    ) {
        // The cast throws for other actions; no action field is read after it.
        action as CourseAction.CourseProgressAction.ReadLessonBookmarkAction
        state as GlobalState
        // The invoker is not passed, only the course state.
        deps.progressMiddleware.d(
            courseState = state.courseState,
        )
    }
}

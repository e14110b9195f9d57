package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Records a bookmark event from the course progress state plus the action's bookmark id and locked
 * flag. Needs a GlobalState, or the cast throws.
 */
internal class RecordEventEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<SaveBookmarkProgressAction, InputState> {
    // Passes a suspension through; any other result completes the effect with Unit.
    override fun reduce(action: SaveBookmarkProgressAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<SaveBookmarkProgressAction>): Any =
        services.progressMiddleware.recordEvent(
            state.let { it as GlobalState }.courseState.progressState,
            (action).bookmarkId,
            (action).locked,
            scope
        ).let { if (it === COROUTINE_SUSPENDED) it else Unit }
}

package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * On ResumeVideoClickedAction, fetches a player session from the action's lesson, bookmark, page,
 * lesson number and orientation plus the course state. The state must be a GlobalState.
 */
internal class SaveProgressEffect2<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<PlayerAction.ResumeVideoClickedAction, InputState> {
    // Passes a suspension through; any other result completes the effect with Unit.
    override fun reduce(action: PlayerAction.ResumeVideoClickedAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<PlayerAction.ResumeVideoClickedAction>): Any =
        services.videoMiddleware.fetchPlayerSession(
            (action).lessonId,
            (action).bookmarkId,
            (action).pageNumber,
            (action).lessonNumber,
            (action).isPortrait,
            state.let { it as GlobalState }.courseState,
            scope
        ).let { if (it === COROUTINE_SUSPENDED) it else Unit }
}

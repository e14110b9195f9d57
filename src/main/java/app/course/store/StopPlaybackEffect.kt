package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class StopPlaybackEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<CourseProgressLoadedAction, InputState> {
    /**
     * Returns stopTracking's result unchanged, with no mapping to Unit. The action and scope are
     * never used.
     */
    override fun reduce(action: CourseProgressLoadedAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<CourseProgressLoadedAction>): Any =
        services.progressMiddleware.stopTracking(state.let { it as GlobalState }.courseState)
}

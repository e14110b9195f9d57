package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StopPlaybackEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    /**
     * Only the course state reaches updateProgress; the action is never read.
     */
    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.CourseProgressAction.CourseProgressLoadedAction
        services.progressMiddleware.updateProgress(state.let { it as GlobalState }.courseState)
    }
}

/*
 * Handles a ViewedResourceAction by passing its resource info and the course state to
 * openLessonFromStart.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadPageEffect2<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action type makes this cast throw ClassCastException.
        action as CourseAction.DownloadAction.ViewedResourceAction
        services.resourceMiddleware.openLessonFromStart((action).resourceInfo, state.let { it as GlobalState }.courseState)
    }
}

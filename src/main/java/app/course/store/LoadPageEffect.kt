/*
 * Once course content has loaded, asks progressMiddleware to save progress for that course,
 * identified by the loaded course's id.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.CourseContentAction.CourseContentLoadedAction
import app.miberio.dsl.ReduceHandler

class LoadPageEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any action other than CourseContentLoadedAction fails this cast.
        val courseContentLoadedAction = action as CourseContentLoadedAction
        val appState = state as GlobalState
        return dependencies.progressMiddleware.saveProgress(courseContentLoadedAction.course.id)
    }
}

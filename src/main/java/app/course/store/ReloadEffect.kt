package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.CourseContentAction.CourseContentLoadedAction
import app.miberio.dsl.ReduceHandler

class ReloadEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Cast throws unless given a CourseContentLoadedAction; closeLesson then runs on the
        // current course state.
        val action = action as CourseContentLoadedAction
        val appState = state as GlobalState
        return dependencies.resourceMiddleware.closeLesson(state = appState.courseState)
    }
}

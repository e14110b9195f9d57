package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReloadEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Cast throws unless given a CourseContentLoadedAction; progress is then cleared for the
        // current course state.
        val action = action as CourseContentLoadedAction
        val appState = state as GlobalState
        return dependencies.resourceMiddleware.clearProgress(courseState = appState.courseState)
    }
}

package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveProgressEffect<InputState, S, A>(
        private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Both casts throw ClassCastException unless this handler runs only for
        // EnterFullscreenClickedAction on a GlobalState store.
        val startAction = action as EnterFullscreenClickedAction
        val appState = state as GlobalState
        // Starts the player at the action's lesson, bookmark and page, with the current course
        // state.
        return dependencies.videoMiddleware.startPlayer(
                lessonId = startAction.lessonId,
                bookmarkId = startAction.bookmarkId,
                pageNumber = startAction.pageNumber,
                lessonNumber = startAction.lessonNumber,
                courseState = appState.courseState
        )
    }
}

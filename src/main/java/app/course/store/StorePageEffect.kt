/*
 * Resumes the video player when exit fullscreen is clicked, calling videoMiddleware.resumePlayer
 * with the current course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.PlayerAction.ExitFullScreenClickedAction
import app.miberio.dsl.ReduceHandler

class StorePageEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val exitFullScreenClickedAction = action as ExitFullScreenClickedAction
        val appState = state as GlobalState
        // The action's lessonId, bookmarkId and pageNumber arrive as dayId, lessonId and
        // dayFromStart, the same mapping SaveProgressEffect uses for startPlayer.
        return dependencies.videoMiddleware.resumePlayer(
            dayId = exitFullScreenClickedAction.lessonId,
            lessonId = exitFullScreenClickedAction.bookmarkId,
            dayFromStart = exitFullScreenClickedAction.pageNumber,
            lessonNumber = exitFullScreenClickedAction.lessonNumber,
            state = appState.courseState
        )
    }
}

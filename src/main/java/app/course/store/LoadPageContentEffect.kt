/*
 * Forwards a StartPlayVideoAction to videoMiddleware.updatePlayerSpeed, together with the current
 * video playback state and course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.PlayerAction.StartPlayVideoAction
import app.miberio.dsl.ReduceHandler

class LoadPageContentEffect<InputState, S, A>(
        private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val action = action as StartPlayVideoAction
        val appState = state as GlobalState
        // Arguments are remapped: lessonId goes to dayId, bookmarkId to lessonId and pageNumber to
        // dayFromStart; only lessonNumber keeps its name.
        return dependencies.videoMiddleware.updatePlayerSpeed(
                dayId = action.lessonId,
                lessonId = action.bookmarkId,
                dayFromStart = action.pageNumber,
                lessonNumber = action.lessonNumber,
                playbackState = appState.courseState.videoState,
                state = appState.courseState
        )
    }

}

/*
 * Starts the video player from an EnterFullscreenClickedAction through
 * videoMiddleware.startPlayer, using the current course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.PlayerAction.EnterFullscreenClickedAction
import app.miberio.dsl.ReduceHandler

class SaveProgressEffect<InputState, S, A>(
        private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val startAction = action as EnterFullscreenClickedAction
        val appState = state as GlobalState
        // The remapping matches LoadPageContentEffect: lessonId becomes dayId, bookmarkId becomes
        // lessonId and pageNumber becomes dayFromStart, but no playback state is passed.
        return dependencies.videoMiddleware.startPlayer(
                dayId = startAction.lessonId,
                lessonId = startAction.bookmarkId,
                dayFromStart = startAction.pageNumber,
                lessonNumber = startAction.lessonNumber,
                state = appState.courseState
        )
    }
}

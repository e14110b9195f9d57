/*
 * Passes a SavePageProgressAction to progressMiddleware.fetchProgress along with the current
 * course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.SavePageProgressAction
import app.miberio.dsl.ReduceHandler

class SyncPageEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The page id goes in as lessonId, the bookmark id as title, the lesson id as type, the
        // page number as position and the lesson number as count.
        val savePageProgressAction = action as SavePageProgressAction
        val appState = state as GlobalState
        // Saves progress for this page; the action's pageType is passed on as source.
        return dependencies.progressMiddleware.fetchProgress(
            state = appState.courseState,
            lessonId = savePageProgressAction.pageId,
            title = savePageProgressAction.bookmarkId,
            type = savePageProgressAction.lessonId,
            position = savePageProgressAction.pageNumber,
            count = savePageProgressAction.lessonNumber,
            source = savePageProgressAction.pageType
        )
    }
}

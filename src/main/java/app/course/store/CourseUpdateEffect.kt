/*
 * Turns a StartReadLessonBookmarkAction into a contentMiddleware.openLesson call on the current
 * course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.course.store.CourseAction.StartReadLessonBookmarkAction
import app.miberio.dsl.ReduceHandler

class CourseUpdateEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    /**
     * The casts throw ClassCastException unless given a StartReadLessonBookmarkAction and a
     * GlobalState; the lesson id becomes id, the bookmark id becomes type and the screen name
     * becomes source.
     */
    override suspend fun reduce(action: InputState, state: S) {
        val startReadLessonBookmarkAction = action as StartReadLessonBookmarkAction
        val appState = state as GlobalState
        // Opens the lesson; shouldShowFirstPage is passed as isManual and from as fromSource.
        return dependencies.contentMiddleware.openLesson(
            state = appState.courseState,
            id = startReadLessonBookmarkAction.lessonId,
            type = startReadLessonBookmarkAction.bookmarkId,
            isManual = startReadLessonBookmarkAction.shouldShowFirstPage,
            source = startReadLessonBookmarkAction.screenName,
            fromSource = startReadLessonBookmarkAction.from
        )
    }
}

package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CourseUpdateEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Casts throw unless the action is a StartReadLessonBookmarkAction and the state a
        // GlobalState.
        val startReadLessonBookmarkAction = action as StartReadLessonBookmarkAction
        val appState = state as GlobalState
        // Opens the lesson; shouldShowFirstPage is passed as refreshPage and from as fromScreen.
        return dependencies.contentMiddleware.openLesson(
            courseState = appState.courseState,
            lessonId = startReadLessonBookmarkAction.lessonId,
            bookmarkId = startReadLessonBookmarkAction.bookmarkId,
            refreshPage = startReadLessonBookmarkAction.shouldShowFirstPage,
            screenName = startReadLessonBookmarkAction.screenName,
            fromScreen = startReadLessonBookmarkAction.from
        )
    }
}

/*
 * On a training-collection click, passes the collection, lesson id, bookmark, page and lesson
 * numbers, with the course state, to contentMiddleware.markLessonProgress.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchPageStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.TrainingCollectionClickedAction
        val s = state as GlobalState
        store.contentMiddleware.markLessonProgress(a.collection, a.lessonId, a.bookmarkId, a.pageNumber, a.lessonNumber, s.courseState)
    }
}

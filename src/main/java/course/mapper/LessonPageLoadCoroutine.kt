/*
 * Turns a page's props into a page-screen close action. It combines the page's id and number with
 * the page index, lesson id and bookmark captured at construction.
 */
package course.mapper

import app.course.store.CourseAction
import app.coursemodel.Bookmark
import course.lesson.pages.PageProps

internal class LessonPageLoadCoroutine(
    private val mapper: LessonViewStateMapper,
    private val pageIndex: Int,
    private val lesson: Bookmark,
    private val lessonId: String
) {

    /**
     * The dispatched index is one-based, so a stored pageIndex of 0 is sent as 1. pageCount comes
     * from the receiver's pageNumber, and courseId comes from the bookmark's id.
     */
    suspend operator fun invoke(
        receiver: PageProps
    ): Unit = mapper.actionDispatcher.dispatch(
        CourseAction.PageScreenCloseClickedAction(
            pageIndex = pageIndex + 1,
            lessonId = lessonId,
            pageId = receiver.id,
            pageCount = receiver.pageNumber,
            courseId = lesson.id
        )
    )

}

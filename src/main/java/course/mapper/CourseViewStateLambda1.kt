/*
 * Starts reading a chosen lesson bookmark by dispatching one action through the mapper's action
 * dispatcher. The action carries the lesson and bookmark ids given at call time and a tag for the
 * screen it was opened from.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenFromSource
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource

class CourseViewStateLambda1(
    private val fromHomeScreen: Boolean,
    private val mapper: CourseViewStateMapper,
) : suspend (String, String) -> Unit {
    override suspend fun invoke(lessonId: String, bookmarkId: String) {
        // The constructor flag picks the screen tag: true gives the courses home screen and false
        // the course screen. The origin is always DAY, and shouldShowFirstPage is always false.
        val source = if (fromHomeScreen) {
            CourseLessonOpenSource.COURSES_HOME_SCREEN
        } else {
            CourseLessonOpenSource.COURSE_SCREEN
        }
        mapper.actionDispatcher
            .dispatch(
                CourseAction.StartReadLessonBookmarkAction(
                    lessonId = lessonId,
                    bookmarkId = bookmarkId,
                    shouldShowFirstPage = false,
                    screenName = source,
                    from = CourseLessonOpenFromSource.DAY,
                )
            )
    }
}

/*
 * Turns a resource chosen on the courses home screen into a download request dispatched through
 * the mapper. Only the resource is passed on; page number, lesson number and bookmark id are sent
 * as null.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.ResourceInfo
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource

class CourseViewStateLambda3(
    private val mapper: CourseViewStateMapper,
) : suspend (ResourceInfo) -> Unit {
    override suspend fun invoke(resource: ResourceInfo) {
        mapper.actionDispatcher.dispatch(
            CourseAction.DownloadAction.DownloadRequestAction(
                resourceInfo = resource,
                pageNumber = null,
                lessonNumber = null,
                screenName = CourseLessonOpenSource.COURSES_HOME_SCREEN,
                bookmarkId = null,
            )
        )
    }
}

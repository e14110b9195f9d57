/*
 * Dispatches an OpenResourceAction for the given resource, tagged with source COURSES_HOME_SCREEN.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.ResourceInfo
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import com.jalvivo.obvibex.reduxcore.course.utils.CourseLessonOpenSource

suspend fun CourseViewStateMapper.mapToViewState(resource: ResourceInfo) {
    // The three nulls fill the action's other positional slots, so only the resource and the
    // source carry values.
    actionDispatcher.dispatch(
        CourseAction.DownloadAction.OpenResourceAction(
            resource,
            null,
            null,
            CourseLessonOpenSource.COURSES_HOME_SCREEN,
            null
        )
    )
}

/*
 * Dispatches a ViewedResourceAction wrapping the given resource info, suspending until the
 * dispatcher's dispatch call returns.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.ResourceInfo
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

suspend fun CourseViewStateMapper.dispatchResourceViewed(resourceInfo: ResourceInfo) {
    actionDispatcher.dispatch(CourseAction.DownloadAction.ViewedResourceAction(resourceInfo))
}

/*
 * Dispatches a CancelDownloadingAction for the given resource info through the mapper's action
 * dispatcher and does nothing else.
 */
package course.mapper

import app.course.store.CourseAction
import app.course.store.ResourceInfo
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

suspend fun CourseViewStateMapper.dispatchCancelDownloading(resourceInfo: ResourceInfo) {
    actionDispatcher.dispatch(CourseAction.DownloadAction.CancelDownloadingAction(resourceInfo))
}

/*
 * Turns an Int progress flow into store updates: each emitted value becomes a DownloadState and is
 * dispatched through the middleware's actionDispatcher as an UpdateDownloadStateAction keyed by a
 * ResourceInfo built from courseId and resourceType. Completion also logs a success analytics
 * event with the resource URL.
 */
package course.middleware

import app.course.store.ResourceInfo
import app.course.store.CourseAction
import kotlinx.coroutines.flow.FlowCollector

public final class ResourceProgressCollector(
    public val resourceId: Long,
    public val `this$0`: CourseResourceMiddlewareImpl,
    public val resourceUrl: String,
    public val courseId: String,
    public val resourceType: String
) : FlowCollector<Int> {
    public override suspend fun emit(`value`: Int) {
        // Progress below 100 percent means the download is still running
        val newResourceState: DownloadState =
        if (`value` < 100) {
            DownloadState.Downloading(resourceId, `value`)
        } else {
                // Values of 100 or above, such as 100 or 105, reach this branch, and every such
                // emit logs one more success event.
                this@ResourceProgressCollector.`this$0`.analytics.analytics.trackEvent(CoursesResourceDownloadSuccessEvent(resourceUrl), null)
                DownloadState.Downloaded
            }
        this@ResourceProgressCollector.`this$0`.actionDispatcher.dispatch(CourseAction.DownloadAction.UpdateDownloadStateAction(ResourceInfo(courseId, resourceType),
                newResourceState))
    }

}

/*
 * Builds an OpenCaltaTix collections event for one workout and dispatches it through the mapper's
 * action dispatcher. The event's two flags come from the download status and the tab mode.
 */
package trainings.collection

import app.collections.CollectionsEvent
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import app.redux.ActionDispatcher
import app.training.model.TrainingCollection
import app.training.model.CollectionWorkoutListItem

class CollectionWorkoutsMapFlow(
    private val analytics: CollectionWorkoutListItemsMapper,
    private val collection: TrainingCollection,
    private val workout: CollectionWorkoutListItem,
    private val downloadStatus: DownloadStatus,
    private val source: CollectionDetailsSource,
    private val mode: FendaDexTabs
) {
    suspend fun invoke() {
        val dispatcher: ActionDispatcher = analytics.actionDispatcher
        // Only the Downloaded status counts as having cached videos; every other status gives
        // false.
        val isDownloaded: Boolean = downloadStatus is DownloadStatus.Downloaded
        // fromDownloads is true only when the tab mode is OfflineMode.
        val isOfflineMode: Boolean = mode is FendaDexTabs.OfflineMode
        val event: CollectionsEvent = CollectionsEvent.OpenCaltaTix(
            collection = collection,
            workoutItem = workout,
            hasCachedVideos = isDownloaded,
            source = source,
            fromDownloads = isOfflineMode
        )
        dispatcher.dispatch(event)
    }
}

package trainings.collection

import app.collections.CollectionsEvent
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import app.redux.ActionDispatcher
import app.training.model.TrainingCollection
import training.TrainingsFilter

class CollectionWorkoutsMapFlow(
    private val state: ChallengeDayRepository,
    private val workoutsRepository: TrainingCollection,
    private val trainingsFilter: TrainingsFilter,
    private val downloadStatus: DownloadStatus,
    private val source: CollectionDetailsSource,
    private val fendaDex: FendaDexTabs
) {
    suspend fun invoke() {
        // The dispatcher is read from state on each call rather than kept in a field.
        val dispatcher: ActionDispatcher = state.actionDispatcher
        // Only the Downloaded variant counts; every other status gives false.
        val isDownloaded: Boolean = downloadStatus is DownloadStatus.Downloaded
        // Offline mode comes only from the focused tab being OfflineMode.
        val isOfflineMode: Boolean = fendaDex is FendaDexTabs.OfflineMode
        val event: CollectionsEvent = CollectionsEvent.OpenCaltaTix(
            workout = workoutsRepository,
            trainingsFilter = trainingsFilter,
            isDownloaded = isDownloaded,
            source = source,
            isOfflineMode = isOfflineMode
        )
        dispatcher.dispatch(event)
    }
}

/*
 * Turns training collections into list-item props and counts, for each collection, how many of its
 * fitness workouts resolve as downloaded. In offline mode it keeps only collections with at least
 * one download. Each workout's status is resolved from the saved-video index plus that workout's
 * own saved metadata. Each item's click is a CollectionItemsDispatchAction that holds this mapper,
 * so a selection goes out through actionDispatcher.
 */
package app.trainings

import actions.ActionFlow
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import trainings.collection.DownloadStatus
import trainings.collection.DownloadStatusResolver
import app.workout.model.WorkoutCacheItemMetadata
import app.redux.ActionDispatcher
import app.mediacache.VideoCacheEntryState

class CollectionItemsMapper(
    val downloadStatusMapper: DownloadStatusResolver,
    val actionDispatcher: ActionDispatcher,
) {

    fun mapToProps(
        collections: List<TrainingCollection>,
        savedWorkoutsMetadata: Set<WorkoutCacheItemMetadata>,
        savedVideosIndex: Map<String, VideoCacheEntryState>,
        fendaDexMode: FendaDexTabs,
        source: CollectionDetailsSource,
    ): List<CollectionItemProps> {
        // Keyed by workoutId, so if two entries share an ID the later one wins. A workout with no
        // entry looks up null.
        val savedWorkouts = savedWorkoutsMetadata.associateBy { it.workoutId }

        val allCollections = collections.map {
            val fitnessWorkouts = it.collectionWorkoutListItems.filter { workout ->
                workout.type is TrainingType.FitnessType
            }

            // Only fitness workouts can count as downloaded, though every workout adds to
            // totalWorkoutsCount. The offline feature is forced on here. For example, 5 workouts
            // with 3 fitness, 2 of them Downloaded, give 5 total and 2 downloaded.
            val downloadedVideoCount = if (fitnessWorkouts.isNotEmpty()) {
                fitnessWorkouts.count { workout ->
                    downloadStatusMapper.resolveStatus(
                        isOfflineFeatureEnabled = true,
                        indexedVideoUris = savedVideosIndex,
                        cacheItemMetadata = savedWorkouts[workout.id],
                    ) is DownloadStatus.Downloaded
                }
            } else {
                0
            }

            CollectionItemProps(
                id = it.id,
                title = it.title,
                imageUrl = it.imageUrl,
                totalWorkoutsCount = it.collectionWorkoutListItems.size,
                downloadedWorkoutsCount = downloadedVideoCount,
                onClick = ActionFlow(null, CollectionItemsDispatchAction(mapper = this, collection = it, source = source)),
            )
        }

        // Offline mode drops collections with zero downloads, so the example above stays and one
        // with 0 of 5 goes. Other modes keep every collection in input order.
        return if (fendaDexMode is FendaDexTabs.OfflineMode) {
            allCollections.filter { it.downloadedWorkoutsCount > 0 }
        } else {
            allCollections
        }
    }

    /** [mapToProps] in the form the trainings screen's view model calls it (several calls share these names). */
    fun mapCollections(
        collections: List<TrainingCollection>,
        workoutsMetadata: Set<WorkoutCacheItemMetadata>,
        cachedVideosIndex: Map<String, VideoCacheEntryState>,
        focusTabs: FendaDexTabs,
        detailsSource: CollectionDetailsSource,
    ): List<CollectionItemProps> = mapToProps(collections, workoutsMetadata, cachedVideosIndex, focusTabs, detailsSource)
}

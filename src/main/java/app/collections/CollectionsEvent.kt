/*
 * Sealed set of view events for the collections feature: a load request, its success or failure
 * outcome, and the steps around picking a collection, loading and viewing its details, and opening
 * a workout item from it. Each details-related event carries a CollectionDetailsSource alongside
 * the collection or its id.
 */
package app.collections

import app.collections.domain.CollectionGroup
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource

sealed class CollectionsEvent : ViewEvent {
    data object Load : CollectionsEvent()
    data class Loaded(
        val collections: List<TrainingCollection>,
        val groups: List<CollectionGroup>
    ) : CollectionsEvent()

    data class CollectionDetailsLoaded(
        val collectionId: Int,
        val source: CollectionDetailsSource,
    ) : CollectionsEvent()

    data class LoadingError(
        val error: Throwable,
    ) : CollectionsEvent()

    data class CollectionSelected(
        val collection: TrainingCollection,
        val source: CollectionDetailsSource,
    ) : CollectionsEvent()

    data class LoadCollectionDetails(
        val collectionId: Int,
        val source: CollectionDetailsSource,
    ) : CollectionsEvent()

    data object ResetCollections : CollectionsEvent()

    data object DetailsViewed : CollectionsEvent()

    /**
     * Carries both the collection and the chosen workout item, plus flags for whether videos are
     * already cached and whether the request came from downloads.
     */
    data class OpenCaltaTix(
        val collection: TrainingCollection,
        val workoutItem: CollectionWorkoutListItem,
        val hasCachedVideos: Boolean,
        val source: CollectionDetailsSource,
        val fromDownloads: Boolean,
    ) : CollectionsEvent()
}

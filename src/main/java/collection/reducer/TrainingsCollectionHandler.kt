/*
 * Declares the operations that collection events and screens call beyond state reduction. Each
 * method takes its state snapshots, such as collections, trainings, challenges, focus, media cache
 * and locale, as arguments instead of reading them itself. All methods except syncCollectionItems
 * and refreshCollectionState suspend, so they must be called from a coroutine.
 */
package collection.reducer

import app.collections.CollectionsState
import app.collections.TrainingsState
import app.mediacache.MediaCacheState
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListState
import challenges.ChallengesState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import devicesettings.LocaleSettingsState
import profilesync.LoadState

interface TrainingsCollectionHandler {
    /**
     * The LoadState.Loaded parameter means this can only be called once that load has finished. It
     * takes the whole CollectionsState, not only the Loaded variant.
     */
    suspend fun handleCollectionSelected(
        state: CollectionsState,
        collectionId: Int,
        source: CollectionDetailsSource,
        loadState: LoadState.Loaded
    )

    suspend fun showCollectionDetails()

    /**
     * Receives the focus load state together with the collections state, and also requires a
     * finished load.
     */
    suspend fun handleCollectionChange(
        state: CollectionsState,
        focusState: FocusLoadState,
        loadState: LoadState.Loaded
    )

    /**
     * Does not suspend and accepts only a Loaded state, so the collection lists exist when it is
     * called.
     */
    fun syncCollectionItems(
        state: CollectionsState.Loaded,
        collectionId: Int
    )

    /**
     * Takes the same collection and source pair that a Selected details state records.
     */
    fun refreshCollectionState(
        collection: TrainingCollection,
        source: CollectionDetailsSource
    )

    /**
     * Depends only on the offline workout list and the media cache, with no collection argument.
     */
    suspend fun loadCollectionItems(
        workoutListState: WorkoutListState,
        mediaCacheState: MediaCacheState
    )

    /**
     * Shares the item and collection pair with applyCollectionFilter and updateCollectionCount,
     * adding the workout list and media cache snapshots.
     */
    suspend fun fetchCollectionPage(
        item: CollectionWorkoutListItem,
        collection: TrainingCollection,
        workoutListState: WorkoutListState,
        mediaCacheState: MediaCacheState,
        trainingsState: TrainingsState
    )

    suspend fun applyCollectionFilter(
        item: CollectionWorkoutListItem,
        collection: TrainingCollection,
        challengesState: ChallengesState,
        trainingsState: TrainingsState
    )

    suspend fun loadCollectionSummary(metadata: WorkoutCacheItemMetadata)

    /**
     * Receives the recommended flag and locale settings from the caller alongside the details
     * source.
     */
    suspend fun updateCollectionCount(
        item: CollectionWorkoutListItem,
        collection: TrainingCollection,
        focusState: FocusLoadState,
        recommended: Boolean,
        source: CollectionDetailsSource,
        trainingsState: TrainingsState,
        settings: LocaleSettingsState
    )

    /**
     * A workout of the collection details is opened (CollectionsEvent.OpenCaltaTix, JoinHandler); the source is the
     * selected details' source.
     */
    suspend fun onOpenCaltaTix(
        workoutItem: CollectionWorkoutListItem,
        collection: TrainingCollection,
        trainingsState: TrainingsState,
        source: CollectionDetailsSource,
        hasCachedVideos: Boolean,
        challengesState: ChallengesState,
        fendaDexState: FocusLoadState,
    )

    /**
     * The collection details screen viewed (CollectionsEvent.DetailsViewed, NavigateHandler), with the coach chat's
     * unread messages count.
     */
    suspend fun onDetailsViewed(state: CollectionsState.Loaded, unreadMessagesCount: Int)
}

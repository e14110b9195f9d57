package collectionsmiddleware

import app.collections.CollectionsState
import app.collections.TrainingsState
import app.mediacache.MediaCacheState
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListState
import challenges.ChallengesState
import collection.reducer.TrainingsCollectionHandler
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import devicesettings.LocaleSettingsState
import profilesync.LoadState

/**
 * The collection operations in the form their implementation writes them. The handler's members run through
 * the operation of the same meaning; those with none do what their names say with the actions beside them.
 */
interface CollectionsMiddleware : TrainingsCollectionHandler {
    override suspend fun handleCollectionSelected(
        state: CollectionsState,
        collectionId: Int,
        source: CollectionDetailsSource,
        loadState: LoadState.Loaded,
    ) = openCollection(state, collectionId, source, loadState)

    /** Nothing names the collection to show; the burnt-calorie sync runs through TrainingsCoreMiddleware. */
    override suspend fun showCollectionDetails() = Unit

    override suspend fun handleCollectionChange(state: CollectionsState, focusState: FocusLoadState, loadState: LoadState.Loaded) =
        loadCollections(state, focusState, loadState)

    override fun syncCollectionItems(state: CollectionsState.Loaded, collectionId: Int) = onCollectionScrolled(state, collectionId)

    override fun refreshCollectionState(collection: TrainingCollection, source: CollectionDetailsSource) =
        openCollectionDetails(collection, source)

    override suspend fun fetchCollectionPage(
        item: CollectionWorkoutListItem,
        collection: TrainingCollection,
        workoutListState: WorkoutListState,
        mediaCacheState: MediaCacheState,
        trainingsState: TrainingsState,
    ) = downloadWorkout(item, collection, mediaCacheState, trainingsState)

    override suspend fun applyCollectionFilter(
        item: CollectionWorkoutListItem,
        collection: TrainingCollection,
        challengesState: ChallengesState,
        trainingsState: TrainingsState,
    ) = Unit

    override suspend fun loadCollectionSummary(metadata: WorkoutCacheItemMetadata) = Unit

    /** Opens the workout; no challenge state reaches this call, so none is sent with it. */
    override suspend fun updateCollectionCount(
        item: CollectionWorkoutListItem,
        collection: TrainingCollection,
        focusState: FocusLoadState,
        recommended: Boolean,
        source: CollectionDetailsSource,
        trainingsState: TrainingsState,
        settings: LocaleSettingsState,
    ) = openWorkout(item, collection, focusState, recommended, source, trainingsState, ChallengesState())

    /**
     * Opens the workout. The event's hasCachedVideos is no featured mark, and openWorkout reads the downloaded state from
     * the saved list itself; nothing names a collection list's workout featured, so that flag is false.
     */
    override suspend fun onOpenCaltaTix(
        workoutItem: CollectionWorkoutListItem,
        collection: TrainingCollection,
        trainingsState: TrainingsState,
        source: CollectionDetailsSource,
        hasCachedVideos: Boolean,
        challengesState: ChallengesState,
        fendaDexState: FocusLoadState,
    ) = openWorkout(workoutItem, collection, fendaDexState, false, source, trainingsState, challengesState)

    suspend fun openCollection(state: CollectionsState, collectionId: Int, source: CollectionDetailsSource, trainingsConfig: LoadState.Loaded)

    suspend fun syncBurntCaloriesToHealthConnect()

    suspend fun loadCollections(state: CollectionsState, focusState: FocusLoadState, trainingsConfig: LoadState.Loaded)

    fun onCollectionScrolled(state: CollectionsState.Loaded, position: Int)

    fun openCollectionDetails(collection: TrainingCollection, source: CollectionDetailsSource)

    suspend fun removeWorkoutFromCache(item: WorkoutCacheItemMetadata, listState: WorkoutListState)

    suspend fun removeDownloadedWorkout(
        workout: CollectionWorkoutListItem,
        collection: TrainingCollection,
        item: WorkoutCacheItemMetadata,
        listState: WorkoutListState,
        screenState: TrainingsState,
    )

    suspend fun downloadWorkout(
        workout: CollectionWorkoutListItem,
        collection: TrainingCollection,
        mediaCacheState: MediaCacheState,
        screenState: TrainingsState,
    )

    suspend fun syncWorkoutsToHealthConnect(localeSettings: LocaleSettingsState)

    suspend fun openWorkout(
        workout: CollectionWorkoutListItem,
        collection: TrainingCollection,
        focusState: FocusLoadState,
        isFeatured: Boolean,
        source: CollectionDetailsSource,
        screenState: TrainingsState,
        challengesState: ChallengesState,
    )
}

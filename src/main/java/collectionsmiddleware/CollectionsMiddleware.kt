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

/** The collection operations in the form their implementation writes them; the handler's members run through them. */
interface CollectionsMiddleware : TrainingsCollectionHandler {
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

package collections.healthconnect

import android.net.Uri
import challenges.ChallengesState
import challenges.CurrentChallengeState
import collectionsanalytics.CollectionsAnalytics
import collectionsmiddleware.CollectionsMiddleware
import collectionsmodel.CollectionReference
import app.workout.model.WorkoutCacheItemMetadata
import collectionsnavigation.CollectionsCoordinator
import collectionsredux.CollectionDetailsScreenState
import app.collections.CollectionSelectionState
import app.collections.CollectionsEvent
import app.collections.CollectionsState
import app.collections.WorkoutAction
import app.workout.model.WorkoutOrigin
import collectionsredux.toCollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncDataType
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.workoutme.R
import deeplinks.openDeepLink
import devicesettings.LocaleSettingsState
import app.redux.ActionDispatcher
import healthmetrics.HealthConnectAction
import health.sync.model.SyncDailyHealthDataRequest
import healthsync.AddUnsyncedBurntCaloriesToHealthConnectUseCase
import app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase
import app.health.model.SessionDataPoint
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull
import loadresult.Result
import notifications.SnackbarAction
import notifications.SnackbarMessage
import timber.log.Timber
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.domain.model.TimeProvider
import app.training.model.CollectionWorkoutListItem
import app.training.model.SecondsAttribute
import app.training.model.TrainingCollection
import trainingsconfig.TrainingsConfigState
import trainingsdomain.GetCollectionsRequest
import trainingsdomain.GetCollectionsUseCase
import app.trainings.index.GetFitnessCaltaTixRequest
import app.trainings.index.GetFitnessCaltaTixUseCase
import trainingssettings.TrainingsConfig
import app.mediacache.CacheIndexState
import app.mediacache.MediaCacheState
import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheEntryState
import app.workout.offline.WorkoutListAction
import app.workout.offline.WorkoutListState

class CollectionsMiddlewareImpl(
    val getCollectionsUseCase: GetCollectionsUseCase,
    val getFitnessCaltaTixUseCase: GetFitnessCaltaTixUseCase,
    val coordinator: CollectionsCoordinator,
    val actionDispatcher: ActionDispatcher,
    val analytics: CollectionsAnalytics,
    val addUnsyncedWorkoutsToHealthConnectUseCase: AddUnsyncedWorkoutsToHealthConnectUseCase,
    val addUnsyncedBurntCaloriesToHealthConnectUseCase: AddUnsyncedBurntCaloriesToHealthConnectUseCase,
    val timeProvider: TimeProvider,
) : CollectionsMiddleware {

    override suspend fun openCollection(
        state: CollectionsState,
        collectionId: Int,
        source: CollectionDetailsSource,
        trainingsConfig: TrainingsConfigState.Loaded,
    ) {
        // Once collections are loaded they are not fetched again. An unknown id closes the screen
        // instead of retrying.
        if (state is CollectionsState.Loaded) {
            if (state.collections.any { it.id == collectionId }) {
                actionDispatcher.dispatch(CollectionsEvent.OpenCollection(collectionId, source))
                return
            }
            coordinator.navigateBack()
            return
        }
        // On load failure onError is the default no-op, so the screen neither opens nor navigates
        // back.
        fetchCollections(
            trainingsConfig.config,
            onSuccess = { collections ->
                if (collections.any { it.id == collectionId }) {
                    actionDispatcher.dispatch(CollectionsEvent.OpenCollection(collectionId, source))
                } else {
                    coordinator.navigateBack()
                }
            },
        )
    }

    /**
     * Range is today minus 29 days through today. With today on day 30 of a month, days 1 to 30
     * are covered. Errors and no-change results end silently.
     */
    override suspend fun syncBurntCaloriesToHealthConnect() {
        // Covers the last 30 days including today
        val request = SyncDailyHealthDataRequest(timeProvider.today().minusDays(29L), timeProvider.today())
        val result = addUnsyncedBurntCaloriesToHealthConnectUseCase.execute(request)
        if (result !is Result.Success) return
        val syncResult = result.data
        if (!syncResult.hasChanges) return
        actionDispatcher.dispatch(
            HealthConnectAction.SyncFinished(
                HealthConnectSyncScreen.NONE,
                HealthConnectSyncSource.APP,
                HealthConnectSyncDataType.CALORIES,
                syncResult.addedRecordIds,
                syncResult.updatedRecordIds,
                syncResult.failedRecordIds,
            )
        )
    }

    override suspend fun loadCollections(
        state: CollectionsState,
        focusState: FocusLoadState,
        trainingsConfig: TrainingsConfigState.Loaded,
    ) {
        // Cached collections are reused only when focus is loaded and isn't the Workouts tab.
        // Otherwise they are fetched even if already loaded.
        val isFocusReady = focusState is FocusLoadState.LoadedFocusState && focusState.mode !is FendaDexTabs.Workouts
        if (state is CollectionsState.Loaded && isFocusReady) {
            actionDispatcher.dispatch(CollectionsEvent.CollectionsLoaded(state.collections, state.groups))
            return
        }
        fetchCollections(trainingsConfig.config)
    }

    override fun onCollectionScrolled(state: CollectionsState.Loaded, position: Int) {
        val selection = state.selection
        if (selection is CollectionSelectionState.Selected) {
            val collection = state.collections.firstOrNull { it.id == selection.collectionId }
            // Nothing is tracked when no collection is selected or the selected id isn't in the
            // list.
            if (collection != null) {
                analytics.trackCollectionScrolled(selection.source, selection.collectionId, collection.name, position)
            }
        }
    }

    override fun openCollectionDetails(collection: TrainingCollection, source: CollectionDetailsSource) {
        // Opening is tracked only for these four sources. Navigation happens for every source.
        when (source) {
            CollectionDetailsSource.DefaultList,
            CollectionDetailsSource.HomeScreen,
            CollectionDetailsSource.Stories,
            CollectionDetailsSource.DalbeFen -> {
                analytics.trackCollectionOpened(collection.name, source, CollectionReference.ById(collection.id))
            }
            else -> Unit
        }
        val navigator = coordinator.navigator
        // The deep link is built from a string resource filled with the collection id and source
        // id.
        val deepLink = navigator.resources.getString(R.string.deep_link_collection_details, collection.id, source.id)
        openDeepLink(navigator.navController, Uri.parse(deepLink))
    }

    override suspend fun removeWorkoutFromCache(item: WorkoutCacheItemMetadata, listState: WorkoutListState) {
        removeCachedWorkout(listState, item)
    }

    override suspend fun removeDownloadedWorkout(
        workout: CollectionWorkoutListItem,
        collection: TrainingCollection,
        item: WorkoutCacheItemMetadata,
        listState: WorkoutListState,
        screenState: CollectionDetailsScreenState,
    ) {
        // Removal is tracked before the list state is checked, so the event is sent even if
        // nothing is removed.
        analytics.trackWorkoutDownloadRemoved(
            collection.name,
            workout.name,
            workout.id,
            collection.id,
            screenState.toCollectionDetailsSource(),
        )
        removeCachedWorkout(listState, item)
    }

    override suspend fun downloadWorkout(
        workout: CollectionWorkoutListItem,
        collection: TrainingCollection,
        mediaCacheState: MediaCacheState,
        screenState: CollectionDetailsScreenState,
    ) {
        // Without a loaded cache index this returns silently, before analytics, so no start event
        // is tracked.
        val entries = (mediaCacheState.cacheIndex as? CacheIndexState.Loaded)?.entries ?: return
        analytics.trackWorkoutDownloadStarted(
            collection.name,
            workout.name,
            workout.id,
            collection.id,
            screenState.toCollectionDetailsSource(),
        )
        // An empty flow returns without a failure event, unlike the Error branch.
        val result = getFitnessCaltaTixUseCase
            .execute(GetFitnessCaltaTixRequest(60.0, workout.id))
            .firstOrNull() ?: return
        when (result) {
            is Result.Success -> {
                val preview = result.data.copy(true, true)
                // Skip videos that are already cached or being downloaded
                val missingUrls = preview.videoUrls().filter { url ->
                    entries[url] !is VideoCacheEntryState.Downloading && entries[url] !is VideoCacheEntryState.Downloaded
                }
                // The id comes from the loaded preview, not from the list item.
                actionDispatcher.dispatch(WorkoutListAction.Download(preview.workout.id))
                actionDispatcher.dispatch(VideoCacheAction.Download(missingUrls.toSet()))
            }
            is Result.Error -> {
                val error = result.error
                Timber.e(error, "Failed to get workout data!")
                analytics.trackWorkoutDownloadFailed(workout.id, error, screenState.toCollectionDetailsSource())
            }
        }
    }

    override suspend fun syncWorkoutsToHealthConnect(localeSettings: LocaleSettingsState) {
        // Covers the last 30 days including today
        val request = SyncDailyHealthDataRequest(timeProvider.today().minusDays(29L), timeProvider.today())
        val result = addUnsyncedWorkoutsToHealthConnectUseCase.execute(request)
        if (result !is Result.Success) return
        // Snackbars are shown before the hasChanges check, so they still appear when the sync
        // reports no changes.
        showSyncedWorkouts(result.data.syncedWorkouts, LocaleSettingsState.localeOf(localeSettings))
        val syncResult = result.data.syncResult
        if (syncResult.hasChanges) {
            actionDispatcher.dispatch(
                HealthConnectAction.SyncFinished(
                    HealthConnectSyncScreen.NONE,
                    HealthConnectSyncSource.APP,
                    HealthConnectSyncDataType.WORKOUTS,
                    syncResult.addedRecordIds,
                    syncResult.updatedRecordIds,
                    syncResult.failedRecordIds,
                )
            )
        }
    }

    override suspend fun openWorkout(
        workout: CollectionWorkoutListItem,
        collection: TrainingCollection,
        focusState: FocusLoadState,
        isFeatured: Boolean,
        source: CollectionDetailsSource,
        screenState: CollectionDetailsScreenState,
        challengesState: ChallengesState,
    ) {
        // The first SecondsAttribute is used. Without one the duration is sent as null.
        val durationSeconds = (workout.attributes.firstOrNull { it is SecondsAttribute } as? SecondsAttribute)?.seconds
        val activeChallenge = challengesState.currentChallenge as? CurrentChallengeState.Active
        val isWorkoutsFocus = focusState is FocusLoadState.LoadedFocusState && focusState.mode is FendaDexTabs.Workouts
        analytics.trackWorkoutClicked(
            collection.name,
            workout.type,
            workout.name,
            workout.id,
            collection.id,
            isWorkoutsFocus,
            isFeatured,
            durationSeconds,
            source,
            activeChallenge?.challengeId,
            activeChallenge?.challengeName,
        )
        val loadedList = screenState.workoutList as? WorkoutListState.Loaded
        // This is false whenever the workout list isn't loaded, not only when the workout is
        // absent.
        val isDownloaded = loadedList?.items?.any { it.workoutId == workout.id } == true
        val origin = WorkoutOrigin.Collection(collection.id, isDownloaded)
        actionDispatcher.dispatch(
            WorkoutAction.OpenPreview(workout.id, workout.type, timeProvider.getCurrentTimeMillis(), origin)
        )
    }

    suspend fun fetchCollections(
        config: TrainingsConfig,
        onSuccess: suspend (List<TrainingCollection>) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
    ) {
        // Load is dispatched on every fetch, whatever the result.
        actionDispatcher.dispatch(WorkoutListAction.Load)
        when (val result = getCollectionsUseCase.execute(GetCollectionsRequest(config.collectionsKey))) {
            is Result.Success -> {
                val data = result.data
                actionDispatcher.dispatch(CollectionsEvent.CollectionsLoaded(data.collections, data.groups))
                onSuccess(data.collections)
            }
            is Result.Error -> {
                val error = result.error
                Timber.e(error, "Failed to load collections!")
                actionDispatcher.dispatch(CollectionsEvent.LoadingFailed(error))
                onError(error)
            }
        }
    }

    /**
     * Only URLs also used by another downloaded workout go into Release. If the list isn't loaded,
     * nothing is dispatched, not even Remove.
     */
    suspend fun removeCachedWorkout(listState: WorkoutListState, item: WorkoutCacheItemMetadata) {
        val items = (listState as? WorkoutListState.Loaded)?.items ?: return
        val otherUrls = HashSet<String>()
        for (other in items.filter { it.workoutId != item.workoutId && it.isDownloaded }) {
            otherUrls.addAll(other.videoUrls)
        }
        // Remove is sent before the shared-URL check, so the workout leaves the list even when no
        // URLs are released.
        actionDispatcher.dispatch(WorkoutListAction.Remove(item.workoutId))
        val sharedUrls = item.videoUrls.intersect(otherUrls)
        // When no video is shared with another downloaded workout, no cache action follows the
        // removal.
        if (sharedUrls.isEmpty()) return
        actionDispatcher.dispatch(VideoCacheAction.Release(sharedUrls))
    }

    suspend fun showSyncedWorkouts(sessions: List<SessionDataPoint>, locale: Locale) {
        for (session in sessions) {
            // Only sessions that started today are announced
            if (session.startTime.toLocalDate() == timeProvider.today()) {
                val message = SnackbarMessage.WorkoutSynced(
                    session.title,
                    DurationFormatter.format(session.duration, DurationPattern.Compact.DEFAULT, locale),
                )
                // One snackbar is dispatched per matching session, with no grouping.
                actionDispatcher.dispatch(SnackbarAction(message))
            }
        }
    }
}

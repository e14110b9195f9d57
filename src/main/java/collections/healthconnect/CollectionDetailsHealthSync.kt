/*
 * Handles collection-screen requests for a workout-training app. It fetches collections and
 * workout previews through use cases and reports each outcome as an action or event on the shared
 * dispatcher. It also opens screens by deep link or back navigation, sends analytics, and pushes
 * the last 30 days of workouts and burnt calories to Health Connect. The class keeps no mutable
 * state of its own: every method reads the state snapshots passed to it. In fetchCollections the
 * order is fixed: a list refresh is dispatched first, then Loaded or LoadingError, and only then
 * the caller's callback runs.
 */
package collections.healthconnect

import android.net.Uri
import challenges.ChallengesState
import challenges.CurrentChallengeState
import collectionsanalytics.CollectionsAnalytics
import collectionsmiddleware.CollectionsMiddleware
import collectionsmodel.CollectionReference
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.navigation.TrainingDeepLinkNavigator
import app.collections.TrainingsState
import app.collections.CollectionSelectionState
import app.collections.CollectionsEvent
import app.collections.CollectionsState
import app.collections.WorkoutAction
import app.collections.domain.CollectionGroup
import app.workout.model.GroupsWithCollections
import app.collections.WorkoutSource
import app.collections.toCollectionDetailsSource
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
import app.di.factory8.GetAggregatedBmiUseCase
import app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase
import app.health.model.SessionDataPoint
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull
import usecase.Result
import notifications.SnackbarAction
import notifications.SnackbarMessage
import timber.log.Timber
import app.domain.model.DurationFormatter
import app.domain.model.DurationPattern
import app.domain.model.TimeProvider
import app.training.model.CollectionWorkoutListItem
import app.training.model.SecondsAttribute
import app.training.model.TrainingCollection
import profilesync.LoadState
import app.trainings.index.GetTrainingCollectionRequest
import app.trainings.index.GetTrainingCollectionUseCase
import app.trainings.index.GetFitnessCaltaTixRequest
import app.trainings.index.GetFitnessCaltaTixUseCase
import user.User2
import app.mediacache.CacheIndexState
import app.mediacache.MediaCacheState
import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheEntryState
import app.workout.offline.WorkoutListAction
import app.workout.offline.WorkoutListState

class CollectionsMiddlewareImpl(
    val getCollectionsUseCase: GetTrainingCollectionUseCase,
    val getFitnessCaltaTixUseCase: GetFitnessCaltaTixUseCase,
    val coordinator: TrainingDeepLinkNavigator,
    val actionDispatcher: ActionDispatcher,
    val analytics: CollectionsAnalytics,
    val addUnsyncedWorkoutsToHealthConnectUseCase: AddUnsyncedWorkoutsToHealthConnectUseCase,
    val addUnsyncedBurntCaloriesToHealthConnectUseCase: GetAggregatedBmiUseCase,
    val timeProvider: TimeProvider,
) : CollectionsMiddleware {

    /**
     * With collections already loaded, this method never fetches; it only checks that the id is
     * present. Otherwise it fetches first and makes the same check on the result. If that fetch
     * fails, the default onError does nothing, so neither details nor back navigation follows,
     * only the LoadingError from fetchCollections.
     */
    override suspend fun openCollection(
        state: CollectionsState,
        collectionId: Int,
        source: CollectionDetailsSource,
        trainingsConfig: LoadState.Loaded,
    ) {
        if (state is CollectionsState.Loaded) {
            if (state.collections.any { it.id == collectionId }) {
                actionDispatcher.dispatch(CollectionsEvent.CollectionDetailsLoaded(collectionId, source))
                return
            }
            coordinator.navigateBack()
            return
        }
        fetchCollections(
            trainingsConfig.user,
            onSuccess = { collections ->
                if (collections.any { it.id == collectionId }) {
                    actionDispatcher.dispatch(CollectionsEvent.CollectionDetailsLoaded(collectionId, source))
                } else {
                    coordinator.navigateBack()
                }
            },
        )
    }

    /**
     * A failed use case and a successful one with hadNewData false both end silently. Only new
     * data produces SyncNewDataSuccess, tagged with screen NONE, source APP and type CALORIES,
     * plus the source packages, devices and device types.
     */
    override suspend fun syncBurntCaloriesToHealthConnect() {
        // Covers the last 30 days including today
        val request = SyncDailyHealthDataRequest(timeProvider.getLocalDate().minusDays(29L), timeProvider.getLocalDate())
        // The window is inclusive on both ends, so minusDays(29) gives 30 dates: if today is March
        // 30, the request runs from March 1 to March 30.
        val result = addUnsyncedBurntCaloriesToHealthConnectUseCase.execute(request)
        if (result !is Result.Success) return
        val syncResult = result.data
        if (!syncResult.hadNewData) return
        actionDispatcher.dispatch(
            HealthConnectAction.SyncNewDataSuccess(
                HealthConnectSyncScreen.NONE,
                HealthConnectSyncSource.APP,
                HealthConnectSyncDataType.CALORIES,
                syncResult.sourcePackageNames,
                syncResult.sourceDeviceNames,
                syncResult.sourceDeviceTypes,
            )
        )
    }

    /**
     * Cached collections are reused only when both the list is Loaded and focus is loaded in a
     * mode other than NorteTix. For example, a Loaded list with focus still loading, or in
     * NorteTix mode, is fetched again instead of re-dispatched.
     */
    override suspend fun loadCollections(
        state: CollectionsState,
        focusState: FocusLoadState,
        trainingsConfig: LoadState.Loaded,
    ) {
        val isFocusReady = focusState is FocusLoadState.LoadedFocusState && focusState.mode !is FendaDexTabs.NorteTix
        if (state is CollectionsState.Loaded && isFocusReady) {
            actionDispatcher.dispatch(CollectionsEvent.Loaded(state.collections, state.groups))
            return
        }
        fetchCollections(trainingsConfig.user)
    }

    /**
     * This is a no-op unless a collection is selected and that id is still in the loaded list.
     */
    override fun onCollectionScrolled(state: CollectionsState.Loaded, position: Int) {
        val selection = state.detailsState
        if (selection is CollectionSelectionState.Selected) {
            val collection = state.collections.firstOrNull { it.id == selection.collectionId }
            if (collection != null) {
                analytics.trackCollectionScrolled(selection.source, selection.collectionId, collection.title, position)
            }
        }
    }

    /** Tracks the selected collection's details view; nothing is tracked when none is selected or it isn't in the list. */
    override suspend fun onDetailsViewed(state: CollectionsState.Loaded, unreadMessagesCount: Int) {
        val selection = state.detailsState as? CollectionSelectionState.Selected ?: return
        val collection = state.collections.firstOrNull { it.id == selection.collectionId } ?: return
        analytics.trackCollectionDetailsViewed(collection.title, selection.collectionId, selection.source, unreadMessagesCount)
    }

    /**
     * Analytics is sent only for the four listed sources. Navigation happens for every source,
     * including those that skip tracking.
     */
    override fun openCollectionDetails(collection: TrainingCollection, source: CollectionDetailsSource) {
        when (source) {
            CollectionDetailsSource.DefaultList,
            CollectionDetailsSource.HomeScreen,
            CollectionDetailsSource.Stories,
            CollectionDetailsSource.DalbeFen -> {
                analytics.trackCollectionOpened(collection.title, source, CollectionReference.ById(collection.id))
            }
            else -> Unit
        }
        val navigator = coordinator.navigator
        // The deep link is built by formatting a string resource with the collection id and the
        // source id, then parsed into a Uri for the nav controller.
        val deepLink = navigator.resources.getString(R.string.deep_link_collection_details, collection.id, source.id)
        openDeepLink(navigator.navController, Uri.parse(deepLink))
    }

    /**
     * Removal here sends no analytics; removeDownloadedWorkout is the tracked variant.
     */
    override suspend fun removeWorkoutFromCache(item: WorkoutCacheItemMetadata, listState: WorkoutListState) {
        removeCachedWorkout(listState, item)
    }

    override suspend fun removeDownloadedWorkout(
        workout: CollectionWorkoutListItem,
        collection: TrainingCollection,
        item: WorkoutCacheItemMetadata,
        listState: WorkoutListState,
        screenState: TrainingsState,
    ) {
        // Tracking comes before the removal and is sent even when the list isn't Loaded and
        // removeCachedWorkout dispatches nothing.
        analytics.trackWorkoutDownloadRemoved(
            collection.title,
            workout.title,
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
        screenState: TrainingsState,
    ) {
        // Without a loaded cache index the method returns before any analytics. The cached-state
        // check below needs this index.
        val entries = (mediaCacheState.videosCacheState as? CacheIndexState.Loaded)?.cachedVideosIndex ?: return
        analytics.trackWorkoutDownloadStarted(
            collection.title,
            workout.title,
            workout.id,
            collection.id,
            screenState.toCollectionDetailsSource(),
        )
        // Only the first emission of the flow is used. An empty flow ends the method with no
        // dispatch and no failure tracking.
        val result = getFitnessCaltaTixUseCase
            .execute(GetFitnessCaltaTixRequest(workout.id, 60.0))
            .firstOrNull() ?: return
        when (result) {
            is Result.Success -> {
                // The copy turns both warm-up and cool-down on before its exercises are read.
                val preview = result.data.copy(warmUpEnabled = true, coolDownEnabled = true)
                // Skip videos that are already cached or being downloaded
                val missingUrls = preview.exercises.filter { url ->
                    entries[url] !is VideoCacheEntryState.Caching && entries[url] !is VideoCacheEntryState.Cached
                }
                // The workout joins the offline index even when every video is already cached. In
                // that case CacheVideos then carries an empty set; toSet also drops repeated
                // exercise URLs.
                actionDispatcher.dispatch(WorkoutListAction.AddToOfflineIndex(preview.workout.id))
                actionDispatcher.dispatch(VideoCacheAction.CacheVideos(missingUrls.toSet()))
            }
            is Result.Failure -> {
                val error = result.error
                Timber.e(error, "Failed to get workout data!")
                analytics.trackWorkoutDownloadFailed(workout.id, error, screenState.toCollectionDetailsSource())
            }
        }
    }

    override suspend fun syncWorkoutsToHealthConnect(localeSettings: LocaleSettingsState) {
        // Covers the last 30 days including today
        val request = SyncDailyHealthDataRequest(timeProvider.getLocalDate().minusDays(29L), timeProvider.getLocalDate())
        val result = addUnsyncedWorkoutsToHealthConnectUseCase.execute(request)
        if (result !is Result.Success) return
        // Snackbars for newly added sessions are sent before, and regardless of, the hadNewData
        // check below.
        showSyncedWorkouts(result.data.newlyAddedEntries, LocaleSettingsState.toLocale(localeSettings))
        val syncResult = result.data.healthConnectSyncResult
        if (syncResult.hadNewData) {
            actionDispatcher.dispatch(
                HealthConnectAction.SyncNewDataSuccess(
                    HealthConnectSyncScreen.NONE,
                    HealthConnectSyncSource.APP,
                    HealthConnectSyncDataType.WORKOUTS,
                    syncResult.sourcePackageNames,
                    syncResult.sourceDeviceNames,
                    syncResult.sourceDeviceTypes,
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
        screenState: TrainingsState,
        challengesState: ChallengesState,
    ) {
        // Duration is null when no attribute is a SecondsAttribute, and it is passed on to
        // analytics as null.
        val durationSeconds = (workout.attributes.firstOrNull { it is SecondsAttribute } as? SecondsAttribute)?.value
        val activeChallenge = challengesState.currentChallengeState as? CurrentChallengeState.Selected
        // This is the reverse of the focus test in loadCollections: true only for a loaded focus
        // in NorteTix mode.
        val isWorkoutsFocus = focusState is FocusLoadState.LoadedFocusState && focusState.mode is FendaDexTabs.NorteTix
        analytics.trackWorkoutClicked(
            collection.title,
            workout.type,
            workout.title,
            workout.id,
            collection.id,
            isWorkoutsFocus,
            isFeatured,
            durationSeconds,
            source,
            activeChallenge?.challengeId,
            activeChallenge?.challengeName,
        )
        val loadedList = screenState.savedWorkoutsState as? WorkoutListState.Loaded
        // When the saved list isn't Loaded, the workout counts as not downloaded.
        val isDownloaded = loadedList?.metadata?.any { it.workoutId == workout.id } == true
        val origin = WorkoutSource.Collection(collection.id, isDownloaded)
        actionDispatcher.dispatch(
            WorkoutAction.OpenCaltaTix(workout.id, workout.type, timeProvider.getCurrentTimeMillis(), origin)
        )
    }

    /**
     * Both callbacks default to no-ops, so loadCollections relies only on the dispatched events.
     * onSuccess gets the collections only after Loaded has been dispatched.
     */
    suspend fun fetchCollections(
        config: User2,
        onSuccess: suspend (List<TrainingCollection>) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {},
    ) {
        actionDispatcher.dispatch(WorkoutListAction.Refresh)
        when (val result = getCollectionsUseCase.execute(GetTrainingCollectionRequest(config.gender))) {
            is Result.Success -> {
                // Null data becomes two empty lists, so Loaded is still dispatched and onSuccess
                // receives an empty list.
                val data = result.data ?: GroupsWithCollections(emptyList(), ArrayList<CollectionGroup>())
                // Only group entries that are CollectionGroup instances are kept; any other group
                // type is dropped here.
                actionDispatcher.dispatch(CollectionsEvent.Loaded(data.collections, data.groups.filterIsInstance<CollectionGroup>()))
                onSuccess(data.collections)
            }
            is Result.Failure -> {
                val error = result.error
                Timber.e(error, "Failed to load collections!")
                actionDispatcher.dispatch(CollectionsEvent.LoadingError(error))
                onError(error)
            }
        }
    }

    /**
     * Only URLs not used by another downloaded workout go into Release. If the list isn't loaded,
     * nothing is dispatched, not even Remove.
     */
    suspend fun removeCachedWorkout(listState: WorkoutListState, item: WorkoutCacheItemMetadata) {
        val items = (listState as? WorkoutListState.Loaded)?.metadata ?: return
        val otherUrls = HashSet<String>()
        // Only other workouts that are still available offline protect a URL; entries for the same
        // workout id are skipped.
        for (other in items.filter { it.workoutId != item.workoutId && it.isAvailableOffline }) {
            otherUrls.addAll(other.videoUris)
        }
        // The workout leaves the offline index before any cache release, whatever the URL check
        // finds.
        actionDispatcher.dispatch(WorkoutListAction.RemoveFromOfflineIndex(item.workoutId))
        // Despite its name, this holds the item's URLs that no other offline workout uses. For
        // example, item {a, b} against other workouts holding {b, c} gives {a}.
        val sharedUrls = item.videoUris.subtract(otherUrls)
        // When every video is still used by another downloaded workout, no cache action follows the
        // removal.
        if (sharedUrls.isEmpty()) return
        // LinkedHashSet keeps the order that subtract produced.
        actionDispatcher.dispatch(VideoCacheAction.RemoveVideosFromCache(LinkedHashSet(sharedUrls)))
    }

    suspend fun showSyncedWorkouts(sessions: List<SessionDataPoint>, locale: Locale) {
        for (session in sessions) {
            // Only sessions that started today are announced
            if (session.startTime.toLocalDate() == timeProvider.getLocalDate()) {
                val message = SnackbarMessage.WorkoutSynced(
                    session.title,
                    DurationFormatter.format(session.duration, DurationPattern.HourMinText, locale),
                )
                actionDispatcher.dispatch(SnackbarAction(message))
            }
        }
    }

    /** Loads the saved workouts' list, as a collections fetch does. */
    override suspend fun loadCollectionItems(workoutListState: WorkoutListState, mediaCacheState: MediaCacheState) {
        // Neither argument is read. The only effect is the same Refresh that fetchCollections
        // dispatches first.
        actionDispatcher.dispatch(WorkoutListAction.Refresh)
    }
}

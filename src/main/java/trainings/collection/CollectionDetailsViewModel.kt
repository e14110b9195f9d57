/*
 * Turns the global store state into the screen state for one training collection's details, and
 * reports a one-time viewed event. The init block starts coroutines in viewModelScope that collect
 * the store. One passes every global state through mapToScreenState and publishes the result into
 * state. mapToScreenState builds item props only once four sub-states are loaded, giving each
 * workout a download status and four callbacks. dispatch forwards view events to the action
 * dispatcher.
 */
package trainings.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.redux.ActionDispatcher
import app.collections.CollectionSelectionState
import app.collections.CollectionsEvent
import app.collections.CollectionsState
import app.collections.ViewEvent
import actions.ActionFlow as ActionProp
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListState
import app.mediacache.CacheIndexState
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class CollectionDetailsViewModel(
    private val mapper: CollectionDetailsMapper,
    store: GlobalStateMachine,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {

    /**
     * Holds Idle until the first mapped store emission arrives, and it is publicly mutable.
     */
    val state = MutableStateFlow<WorkoutsScreenState>(WorkoutsScreenState.Idle)

    init {
        viewModelScope.launch {
            // distinctUntilChanged compares mapped screen states by equals, so state is written
            // only when the result differs from the previous one.
            store.state
                .map(::mapToScreenState)
                .distinctUntilChanged()
                .collect { state.value = it }
        }

        // Reports the details screen as viewed once, as soon as a collection is selected.
        viewModelScope.launch {
            store.state
                .map { it.trainingsState.collectionsState }
                .distinctUntilChanged()
                .filter {
                    // Both conditions must hold. take(1) then ends the flow, so later selections
                    // are not reported again, and if nothing is ever selected this coroutine stays
                    // suspended until the scope is cancelled.
                    it is CollectionsState.Loaded &&
                        it.detailsState is CollectionSelectionState.Selected
                }
                .take(1)
                .collect {
                    dispatch(CollectionsEvent.DetailsViewed)
                }
        }
    }

    /**
     * Returns at once without waiting. The dispatch runs in viewModelScope, so it is cancelled if
     * the ViewModel is cleared before it finishes.
     */
    fun dispatch(action: ViewEvent) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    private fun mapToScreenState(global: GlobalState): WorkoutsScreenState {
        val collections = global.trainingsState.collectionsState
        val savedWorkouts = global.trainingsState.savedWorkoutsState
        val videosCache = global.cacheState.mediaCacheState.videosCacheState
        val fendaDex = resolveFendaDexState(global)
        // The first branch needs all four sub-states loaded. An Error in collections is reached
        // only when that branch fails, so collections in Error with the video cache still loading
        // yields Error, while a loaded collections state with anything else unloaded yields Idle.
        return when {
            collections is CollectionsState.Loaded &&
                savedWorkouts is WorkoutListState.Loaded &&
                videosCache is CacheIndexState.Loaded &&
                fendaDex is FocusLoadState.LoadedFocusState -> {
                val detailsState = collections.detailsState
                // Returns from the whole function, not only this branch, when no collection is
                // selected.
                if (detailsState !is CollectionSelectionState.Selected) {
                    return WorkoutsScreenState.Empty
                }
                // A selected id that matches no loaded collection also gives Empty, not Error.
                val trainingCollection =
                    collections.collections.firstOrNull { it.id == detailsState.collectionId }
                        ?: return WorkoutsScreenState.Empty

                val itemsMapper = mapper.workoutListItemsMapper
                // associateBy keeps the last entry when two metadata records share a workoutId.
                val savedWorkoutsMetadataMap: Map<Int, WorkoutCacheItemMetadata> =
                    savedWorkouts.metadata.associateBy { it.workoutId }
                val items = trainingCollection.collectionWorkoutListItems.map {
                    val metadataForId = savedWorkoutsMetadataMap[it.id]
                    // Offline support counts only for fitness-type workouts. The metadata is null
                    // for workouts with no saved entry.
                    val status = itemsMapper.downloadStatusResolver.resolveStatus(
                        isOfflineFeatureEnabled = it.type is TrainingType.FitnessType,
                        indexedVideoUris = videosCache.cachedVideosIndex,
                        cacheItemMetadata = metadataForId
                    )

                    // Each ActionProp wraps the invoke of an object that captures this item's
                    // workout, collection and, where passed, its metadata or status.
                    CollectionWorkoutListItemProps(
                        it.id,
                        it.title,
                        it.imageUrl,
                        it.attributes,
                        status,
                        ActionProp(
                            null,
                            CollectionWorkoutsMapFlow(
                                analytics = itemsMapper,
                                collection = trainingCollection,
                                workout = it,
                                downloadStatus = status,
                                source = detailsState.source,
                                mode = fendaDex.mode
                            )::invoke
                        ),
                        ActionProp(
                            null,
                            MapToPropsWorkoutsLambda(itemsMapper, it, trainingCollection)::invoke
                        ),
                        ActionProp(
                            null,
                            DispatchWorkoutSelection(metadataForId, itemsMapper, it, trainingCollection)::invoke
                        ),
                        ActionProp(
                            null,
                            CachedWorkoutItemAction(metadataForId, itemsMapper)::invoke
                        )
                    )
                }

                // Filtering runs after all props are built. For example, three items with one
                // Downloaded in offline mode leave a list of one.
                val filteredItems = if (fendaDex.mode is FendaDexTabs.OfflineMode) {
                    items.filter { item -> item.downloadStatus is DownloadStatus.Downloaded }
                } else {
                    items
                }

                WorkoutsScreenState.Loaded(
                    CollectionDetailsProps(trainingCollection.title, filteredItems)
                )
            }

            collections is CollectionsState.Error -> {
                WorkoutsScreenState.Error(
                    type = mapper.errorTypeMapper.map(collections.error)
                )
            }

            else -> {
                // Also covers every sub-state still loading, before any error.
                WorkoutsScreenState.Idle
            }
        }
    }
}

package trainings.collection

import app.chat.factory.GlobalStateMachine
import app.collections.WorkoutAction
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import app.workout.model.WorkoutCacheItemMetadata
import com.jalvivo.obvibex.domain.core.error.ErrorType
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider

// The collection details screen's pieces that its view model and injector name and no file holds
// (written from their callers: CollectionDetailsViewModel, CollectionDetailsInjectorFactory).

/**
 * The collection details screen's state, in the form its view model writes (Idle, Empty, Loaded, Error) and the form
 * its screen reads (`WorkoutsScreen`: Idle, Loading, Content, Failure): a loaded collection is the screen's content
 * and a failed load its failure; no selection yet (Empty) is the screen's placeholder, Loading.
 */
sealed interface WorkoutsScreenState {
    /** Nothing loaded yet. */
    data object Idle : WorkoutsScreenState

    /** Loaded, but no collection (or a collection that is not in the list) is selected. */
    data object Loading : WorkoutsScreenState

    /** What the list draws: the collection's title and rows. */
    sealed interface Content : WorkoutsScreenState {
        val holder: WorkoutListHolder
    }

    sealed interface Failure : WorkoutsScreenState

    data class Loaded(val props: CollectionDetailsProps) : Content {
        override val holder: WorkoutListHolder get() = props
    }

    data class Error(val type: ErrorType) : Failure

    companion object {
        /** The view model's name for the placeholder state. */
        val Empty: WorkoutsScreenState get() = Loading
    }
}

/** The selected collection's title and its workouts' rows. */
data class CollectionDetailsProps(
    val title: String,
    val items: List<CollectionWorkoutListItemProps>,
)

/** The screen's name for the loaded collection (`WorkoutsListContent`, `LazyListBuilder`). */
typealias WorkoutListHolder = CollectionDetailsProps

/** Sends the list rows' actions and resolves their download status. */
class CollectionWorkoutListItemsMapper(val actionDispatcher: ActionDispatcher) {
    /** The name MapToPropsWorkoutsLambda reads the dispatcher under. */
    val dispatcher: ActionDispatcher get() = actionDispatcher

    internal val downloadStatusResolver = DownloadStatusResolver
}

/** The view model's mapper: the rows' mapper and the error type of a failed load. */
class CollectionDetailsMapper(
    val workoutListItemsMapper: CollectionWorkoutListItemsMapper,
    val errorTypeMapper: NetworkErrorMapper,
)

/** Builds the rows' mapper over the app's dispatcher; [kind] is the binding's index (0, the only one). */
class CollectionRepositoryFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    @Suppress("unused") private val kind: Int,
) : Factory<CollectionWorkoutListItemsMapper> {
    override fun get() = CollectionWorkoutListItemsMapper(actionDispatcherProvider.get())
}

/** Builds the view model's mapper; [kind] is the binding's index (0, the only one). */
class CollectionMapperFactory(
    private val repositoryFactory: CollectionRepositoryFactory,
    @Suppress("unused") private val kind: Int,
) : Factory<CollectionDetailsMapper> {
    override fun get() = CollectionDetailsMapper(repositoryFactory.get(), NetworkErrorMapper())
}

/** The fragment's view model factory: a new view model over the app's store on each get. */
class CollectionDetailsViewModelFactory(
    private val mapperFactory: CollectionMapperFactory,
    private val store: DelegateFactory<GlobalStateMachine>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<CollectionDetailsViewModel> {
    override fun get() = CollectionDetailsViewModel(mapperFactory.get(), store.get(), actionDispatcherProvider.get())
}

/** A downloaded workout's delete: removes the workout's cached videos (nothing when it has none). */
class CachedWorkoutItemAction(
    private val metadata: WorkoutCacheItemMetadata?,
    private val mapper: CollectionWorkoutListItemsMapper,
) {
    suspend operator fun invoke() {
        metadata?.let { mapper.actionDispatcher.dispatch(WorkoutAction.DeleteDownloadedWorkout(it)) }
    }
}

/** The screen's navigation arguments: the collection and the list it was opened from. */
class CollectionDetailsArgs(val collectionId: Int, val sourceId: Int)

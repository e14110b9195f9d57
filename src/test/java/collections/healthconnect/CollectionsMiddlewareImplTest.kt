/*
 * Builds the collections middleware from real use cases and navigators over repository proxies
 * that answer null, with analytics and the clock writing to a shared list of recorded calls. One
 * test opens a workout saved for offline use and checks the single action that is dispatched. The
 * other views a collection's details and checks the analytics event sent for it.
 */
package collections.healthconnect

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import analytics5.EventLogger
import app.collections.CollectionSelectionState
import app.collections.CollectionsState
import app.collections.TrainingsState
import app.collections.WorkoutAction
import app.collections.WorkoutSource
import app.dalnolor.prefs.DalnoLorPrefs
import app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase
import app.di.factory8.GetAggregatedBmiUseCase
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import app.trainings.index.GetFitnessCaltaTixUseCase
import app.trainings.index.GetTrainingCollectionUseCase
import app.trainings.repository.TrainingsRepository
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.navigation.DeepLinkNavigator
import app.workout.navigation.TrainingDeepLinkNavigator
import app.workout.offline.WorkoutListState
import collection.reducer.TrainingsCollectionHandler
import collectionsanalytics.CollectionsAnalytics
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import devicesettings.LocaleSettingsState
import healthdata.HealthDataRepository
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager

/** Opening a collection's workout that is saved for offline use opens its preview as a downloaded collection workout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsMiddlewareImplTest {

    /**
     * Returns a proxy of interface T whose every method answers null. A method that returns a
     * primitive would then throw, so only calls that accept null get through.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun middleware(dispatcher: ActionDispatcher, calls: MutableList<String>): TrainingsCollectionHandler {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Every other time method is recorded, while the current time is fixed at 1000 ms so that
        // the dispatched action's timestamp is predictable.
        val clock = object : TimeProvider by recorder(TimeProvider::class.java, calls) {
            override fun getCurrentTimeMillis() = 1_000L
        }
        // The analytics, crash reporting, OneSignal and event logger recorders all write to the
        // same list as the clock, so that one list shows every outward call.
        val analyticsTracker = app.analytics8.AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls),
            clock, emptySet(),
        )
        val trainings = unused<TrainingsRepository>()
        val health = unused<HealthDataRepository>()
        // The use cases that need the training and health repositories share one proxy of each,
        // and the navigators get the real application context and its resources.
        return CollectionsMiddlewareImpl(
            GetTrainingCollectionUseCase(trainings),
            GetFitnessCaltaTixUseCase(trainings, unused<DalnoLorPrefs>()),
            TrainingDeepLinkNavigator(DeepLinkNavigator(context, context.resources, app.navigation9.DeepLinkNavigator())),
            dispatcher,
            CollectionsAnalytics(analyticsTracker),
            AddUnsyncedWorkoutsToHealthConnectUseCase(health),
            GetAggregatedBmiUseCase(health),
            clock,
        )
    }

    @Test
    fun openingASavedWorkoutOpensItsPreviewAsDownloaded() = runBlocking {
        val dispatcher = ActionDispatcher()
        val actions = CopyOnWriteArrayList<ReduxAction>()
        // Collection starts on the unconfined dispatcher, so it is already running before the
        // handler is called and each action the handler dispatches is added at once.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.collect { actions.add(it) } }
        val handler = middleware(dispatcher, CopyOnWriteArrayList())
        val workout = CollectionWorkoutListItem(7, TrainingType.FitnessType.Fitness, "Core", "", arrayListOf(), arrayListOf())
        val collection = TrainingCollection(3, "Strength", true, "", emptyList(), arrayListOf(), arrayListOf(), listOf(workout))
        // Workout 7 is marked as saved here, matching the workout in collection 3, and this is
        // what makes the handler treat it as downloaded.
        val saved = TrainingsState(savedWorkoutsState = WorkoutListState.Loaded(setOf(WorkoutCacheItemMetadata(7, true, emptySet()))))

        handler.updateCollectionCount(
            workout, collection, FocusLoadState.LoadingFocusState, false, CollectionDetailsSource.DefaultList, saved,
            LocaleSettingsState.Default,
        )
        // Collection is cancelled after the call, so only actions dispatched during the call are
        // collected.
        collecting.cancel()

        // The single expected action carries workout 7, its type, the fixed time of 1000 ms and
        // collection 3 as its source.
        assertEquals(
            listOf(WorkoutAction.OpenCaltaTix(7, TrainingType.FitnessType.Fitness, 1_000L, WorkoutSource.Collection(3, true))),
            actions.toList(),
        )
    }

    /** The collection details screen's view (NavigateHandler.kt) is tracked with the selected collection and the unread count. */
    @Test
    fun viewingACollectionsDetailsTracksItsViewWithTheUnreadCount() = runBlocking {
        val calls = CopyOnWriteArrayList<String>()
        val collection = TrainingCollection(3, "Strength", true, "", emptyList(), arrayListOf(), arrayListOf(), emptyList())
        val selected = CollectionSelectionState.Selected(3, CollectionDetailsSource.DefaultList)

        // 120 unread messages are passed in. The event is expected to report them as more_99, the
        // value for counts above 99.
        middleware(ActionDispatcher(), calls).onDetailsViewed(CollectionsState.Loaded(listOf(collection), emptyList(), selected), 120)

        // first throws if no workouts_list_view event was logged, which fails the test.
        val view = calls.first { it.startsWith("logEvent [workouts_list_view,") }
        assertEquals(true, "training=Strength" in view && "collection_id=3" in view && "messages_from_coach=more_99" in view)
    }
}

/*
 * Builds the trainings tab's view model from the test app component and drives the app-wide store
 * into an offline state with one collection. It then invokes the Health Connect banner row's
 * handlers and its hide sheet's handlers directly. loadedTab waits for the store's dispatcher to
 * get a subscriber, wires a separate screen dispatcher whose actions are recorded, and dispatches
 * four setup actions. It then polls the view model until it reports ContentState. The test checks
 * the recorded Health Connect actions in order, and the sheet visibility flag that the close and
 * dismiss handlers set.
 */
package app.trainings

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.collections.CollectionsEvent
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.redux.ActionDispatcher
import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheEntryState
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListAction
import offlinemode.OfflineModeAction
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsViewModel
import com.jalvivo.workoutme.DeviceTestRunner
import debug.stepgoal.ViewStateStoreFactory
import healthmetrics.HealthConnectAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import redux.ReduxAction
import onboarding.activity.WrapperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trainings.b2bcontent.B2bContentProvider
import trainings.recovery.RecoveryTrainingsContentProvider
import workout.recommendation.WorkoutRecommendationsProvider

/** The trainings list's Health Connect banner row and hide-banner sheet, run on the state the tab's view model makes. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class TrainingsBannerRowTest {

    /**
     * Any coroutine the handlers start in this scope runs on the calling thread up to its first
     * suspension, because the dispatcher is Unconfined.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** The tab's content state (offline, one collection with a download) and the actions the screen sends. */
    private fun loadedTab(): Pair<ScreenState.ContentState, List<ReduxAction>> {
        // DispatcherSet.instance is a global, so a new one is set before the component is built.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val appDispatcher = component.actionDispatcherProvider.get()
        // The store is read first; the loop that follows spins with no timeout until the app
        // dispatcher's actions flow has at least one subscriber.
        store.state
        while (appDispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val screenDispatcher = ActionDispatcher()
        // The screen's dispatcher is separate from the app dispatcher, and only its actions are
        // recorded in sent.
        val sent = recordActions(screenDispatcher)
        // The provider returns the same screenDispatcher on every get, so every factory below
        // sends to the recorded dispatcher.
        val dispatcher = dagger.internal.Provider<ActionDispatcher> { screenDispatcher }
        val strings = component.connectivityProvider2
        // The same rows factory is passed into the B2B, recovery and recommendations providers as
        // well as into WorkoutsFactory.
        val rows = WorkoutViewModelFactory(dispatcher)
        // The view model comes from SessionFactory.get and is cast to TrainingsViewModel, so any
        // other type throws ClassCastException.
        val viewModel = SessionFactory(
            dispatcher,
            WorkoutsFactory(
                rows, B2bContentProvider(rows, strings), RecoveryTrainingsContentProvider(rows, strings, dispatcher),
                WorkoutRecommendationsProvider(ViewStateStoreFactory(strings, WrapperFactory(strings), 1), strings, dispatcher),
                strings, dispatcher,
            ),
            component.reusableScope,
        ).get() as TrainingsViewModel
        // Id 11 ties this item to the cached-workout metadata (11, video "v11") and to the cache
        // index entry for "v11".
        val squats = CollectionWorkoutListItem(11, TrainingType.FitnessType.Fitness, "Squats", "https://img/11", arrayListOf(), arrayListOf())
        // Offline, with the squats' video downloaded: the tab lists the collection holding it.
        appDispatcher.dispatch(OfflineModeAction.Loaded(true))
        // The cache index marks "v11" as Cached, and that is the video the metadata for workout 11
        // lists.
        appDispatcher.dispatch(VideoCacheAction.VideosCacheIndexLoaded(linkedMapOf("v11" to VideoCacheEntryState.Cached)))
        appDispatcher.dispatch(WorkoutListAction.Loaded(setOf(WorkoutCacheItemMetadata(11, true, setOf("v11")))))
        // Collection 5, "Strength", holds the squats item as its only workout.
        appDispatcher.dispatch(
            CollectionsEvent.Loaded(listOf(TrainingCollection(5, "Strength", true, "https://img/5", listOf(), arrayListOf(), arrayListOf(), listOf(squats))), listOf())
        )
        // The poll gives up after 10 seconds; if ContentState never arrives, the cast in the
        // return throws ClassCastException.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is ScreenState.ContentState && System.currentTimeMillis() < end) {
            // Each pass drains the main looper so that work posted there runs while the loop
            // waits.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return (viewModel.state.value as ScreenState.ContentState) to sent
    }

    @Test
    fun theBannerRowReportsAndItsHideSheetAnswers() {
        val (state, sent) = loadedTab()
        val sheetVisible = mutableStateOf(false)

        // Each handler is invoked directly instead of through a composed screen; whatever it
        // dispatches lands in sent.
        BannerViewedLaunch(1, state, scope).invoke()
        BannerSetupLaunch(1, state, scope).invoke()
        EnableAlarmAction(scope, state, sheetVisible).invoke() // the row's close
        assertEquals(true, sheetVisible.value)
        // takeLast(3) skips any earlier Health Connect actions from loading, so the last three
        // must be viewed, setup clicked and close, in that order; with fewer than three, the index
        // access throws.
        val reports = sent.filterIsInstance<HealthConnectAction>().takeLast(3)
        assertTrue(reports[0] is HealthConnectAction.SyncHealthConnectViewed)
        assertTrue(reports[1] is HealthConnectAction.SetupHealthConnectClicked)
        assertTrue(reports[2] is HealthConnectAction.CloseBanner)

        // The sheet the close opened: keep, hide, dismiss.
        LaunchReminderAction(scope, state).invoke() // keep
        // This is the sheet's hide answer, sent after the keep answer above it.
        ConfirmationDialogCancelAction(0, state, scope).invoke() // hide
        // The filter runs over everything recorded, so exactly one KeepBanner and one HideBanner
        // may have been sent in the whole run, keep first.
        val answers = sent.filter { it is HealthConnectAction.KeepBanner || it is HealthConnectAction.HideBanner }
        assertEquals(2, answers.size)
        assertTrue(answers[0] is HealthConnectAction.KeepBanner)
        assertTrue(answers[1] is HealthConnectAction.HideBanner)

        // Dismissing the sheet sets the flag that the row's close had set to true back to false.
        ConfirmationDialogDismissAction(0, sheetVisible).invoke()
        assertEquals(false, sheetVisible.value)
    }
}

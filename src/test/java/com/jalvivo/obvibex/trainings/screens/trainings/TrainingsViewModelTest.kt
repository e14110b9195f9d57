/*
 * Builds the trainings tab's view model against the test app component's store. It feeds the store
 * offline-mode, video cache, downloaded-workout and collection actions. The view model's own
 * dispatches go to a separate recording dispatcher, so its loads and clicks are observed without
 * changing the store. The store updates asynchronously, so the test polls the view model's state
 * for up to ten seconds, idling the main looper, until the offline content appears. It then checks
 * the collection counts and what a collection click and the support icon dispatch.
 */
package com.jalvivo.obvibex.trainings.screens.trainings

import android.app.Application
import android.os.Looper
import app.collections.CollectionsEvent
import app.collections.OpenSupport
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheEntryState
import app.redux.ActionDispatcher
import app.training.model.CollectionWorkoutListItem
import app.training.model.TrainingCollection
import app.trainings.ScreenState
import app.trainings.SessionFactory
import app.trainings.WorkoutViewModelFactory
import app.trainings.WorkoutsFactory
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListAction
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.workoutme.DeviceTestRunner
import debug.stepgoal.ViewStateStoreFactory
import kotlinx.coroutines.runBlocking
import offlinemode.OfflineModeAction
import onboarding.activity.WrapperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trainings.b2bcontent.B2bContentProvider
import trainings.recovery.RecoveryTrainingsContentProvider
import workout.recommendation.WorkoutRecommendationsProvider

/** The trainings tab's view model (built as TrainingsMembersInjector builds it) over the app's store, offline. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class TrainingsViewModelTest {

    /**
     * Squats (11) is the only workout the test later marks as downloaded; plank (12) appears in
     * both collections.
     */
    private val squats = CollectionWorkoutListItem(11, TrainingType.FitnessType.Fitness, "Squats", "https://img/11", arrayListOf(), arrayListOf())
    private val plank = CollectionWorkoutListItem(12, TrainingType.FitnessType.Fitness, "Plank", "https://img/12", arrayListOf(), arrayListOf())
    /**
     * Strength holds two workouts and yoga one, which gives the counts asserted below.
     */
    private val strength = TrainingCollection(5, "Strength", true, "https://img/5", listOf(), arrayListOf(), arrayListOf(), listOf(squats, plank))
    private val yoga = TrainingCollection(6, "Yoga", true, "https://img/6", listOf(), arrayListOf(), arrayListOf(), listOf(plank))

    @Test
    fun offlineTheTabListsTheCollectionsWithDownloadsAndOpensOne() = runBlocking {
        // A new DispatcherSet is installed before the component is built.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val appDispatcher = component.actionDispatcherProvider.get()
        store.state // collected: the store takes the dispatcher's actions from now on
        // Waits until the store has subscribed to the dispatcher's actions, so the dispatches
        // below have a collector when they are emitted.
        while (appDispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        // The screen's own dispatches (its opening loads, clicks) are recorded, not run.
        val screenDispatcher = ActionDispatcher()
        val sent = recordActions(screenDispatcher)
        // Every factory below receives this provider, so each one gets screenDispatcher rather
        // than the app's dispatcher.
        val dispatcher = dagger.internal.Provider<ActionDispatcher> { screenDispatcher }
        val strings = component.connectivityProvider2
        val rows = WorkoutViewModelFactory(dispatcher)
        val viewModel = SessionFactory(
            dispatcher,
            WorkoutsFactory(
                rows, B2bContentProvider(rows, strings), RecoveryTrainingsContentProvider(rows, strings, dispatcher),
                WorkoutRecommendationsProvider(ViewStateStoreFactory(strings, WrapperFactory(strings), 1), strings, dispatcher),
                strings, dispatcher,
            ),
            component.reusableScope,
        ).get() as TrainingsViewModel

        appDispatcher.dispatch(OfflineModeAction.Loaded(true))
        // Video v11 is cached, and workout 11 lists v11 among its videos, so squats counts as
        // downloaded; plank (12) has no entry.
        appDispatcher.dispatch(VideoCacheAction.VideosCacheIndexLoaded(linkedMapOf("v11" to VideoCacheEntryState.Cached)))
        appDispatcher.dispatch(WorkoutListAction.Loaded(setOf(WorkoutCacheItemMetadata(11, true, setOf("v11")))))
        appDispatcher.dispatch(CollectionsEvent.Loaded(listOf(strength, yoga), listOf()))
        val end = System.currentTimeMillis() + 10_000
        // Polls until the state is OfflineMode or ten seconds pass; on timeout the cast below
        // throws a ClassCastException.
        while (viewModel.state.value !is ScreenState.ContentState.OfflineMode && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val offline = viewModel.state.value as ScreenState.ContentState.OfflineMode
        // Only the strength collection has a downloaded workout (squats); yoga's plank has none.
        assertEquals(listOf(5), offline.collections.map { it.id })
        assertEquals(2, offline.collections[0].totalWorkoutsCount)
        assertEquals(1, offline.collections[0].downloadedWorkoutsCount)
        assertEquals(false, offline.isBottomTab)
        // onClick.action is suspending, and it runs directly because the test body is already
        // inside runBlocking.
        offline.collections[0].onClick.action()
        assertEquals(CollectionsEvent.CollectionSelected(strength, CollectionDetailsSource.DefaultList), sent.last())

        // The support icon asks for support, through the first commit's SupportClickedFunction.
        viewModel.supportClicked()
        val supportEnd = System.currentTimeMillis() + 10_000
        // sent.last() needs at least one recorded action; the collection click above already
        // recorded one, so the loop cannot fail on an empty list.
        while (sent.last() != OpenSupport && System.currentTimeMillis() < supportEnd) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(OpenSupport, sent.last())
    }
}

/*
 * Runs actions through the test app component's real store and checks how the health-metrics slice
 * of its state changes. Every test goes through dispatchToStore, which builds a fresh component
 * and starts the store by reading its state. It then waits for the dispatcher's actions flow to
 * gain a subscriber, sending the actions after that wait or, when asked, before it. Finally it
 * polls the state until a test-specific predicate holds, and the test asserts on the state it
 * returns.
 */
package healthmetrics

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.injection.testAppComponent
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.jalvivo.workoutme.FakeAndroidKeyStore
import health.steps.DailyStepsHistoryEntry
import healthmetrics.steps.state.DataState2 as StepsDataState
import healthmetrics.steps.state.StepTrackerState2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import sleep.DataState2 as SleepDataState
import sleep.SleepScreenState
import sleep.model.DailySleepHistoryEntry
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime

/** The health-metrics slice of the app's store, changed by the load results its middlewares dispatch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthMetricsStoreTest {

    /**
     * The fixed day that keys the sleep and steps maps in the tests below.
     */
    private val day = LocalDate.of(2026, 3, 2)

    /**
     * Sends the actions through the app's dispatcher, once the store runs or (as its middlewares do at the store's start)
     * before, and waits until the store's state passes [done].
     */
    private fun dispatchToStore(vararg actions: ReduxAction, beforeStart: Boolean = false, done: (GlobalState) -> Boolean): GlobalState {
        // These three set up process-wide pieces before the component is built: a fake Android key
        // store, the ML Kit context, and a new DispatcherSet that replaces any instance left by an
        // earlier test.
        FakeAndroidKeyStore.install()
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        if (beforeStart) actions.forEach { dispatcher.dispatch(it) }
        // The value is discarded, because the first read of the state is what starts the store.
        store.state
        // Polls every 10 ms until something collects the dispatcher's actions. Actions sent after
        // this point therefore have a collector, while in the beforeStart case they were sent with
        // none.
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        if (!beforeStart) actions.forEach { dispatcher.dispatch(it) }
        // The wait is capped at ten seconds, and on timeout it returns whatever state exists, so
        // the test's assertion reports the failure rather than this loop.
        val end = System.currentTimeMillis() + 10_000
        while (!done(store.state.value) && System.currentTimeMillis() < end) Thread.sleep(10)
        return store.state.value
    }

    @Test
    fun aLoadedSleepHistoryReachesTheSleepState() {
        // One night, keyed by the fixed day, with no sleep entries.
        val nights = mapOf(day to DailySleepHistoryEntry(emptyList(), day))
        // Supported is sent first because the predicate only looks inside
        // SleepScreenState.Supported, waiting for its dataState to become Loaded.
        val state = dispatchToStore(
            SleepDashboardAction.Supported(Duration.ofHours(8)),
            SleepDashboardAction.Loaded(nights, DateRangeMode.DefaultDateRange),
        ) { (it.healthMetricsState.localMetricsState.sleepState as? SleepScreenState.Supported)?.dataState is SleepDataState.Loaded }

        assertEquals(
            SleepScreenState.Supported(Duration.ofHours(8), SleepDataState.Loaded(nights, DateRangeMode.DefaultDateRange)),
            state.healthMetricsState.localMetricsState.sleepState,
        )
    }

    @Test
    fun anActionSentBeforeTheStoreCollectsIsReducedOnceItDoes() {
        // With beforeStart = true, the Loaded action is dispatched before the store subscribes, so
        // the test passes only if the store still reduces it.
        val state = dispatchToStore(HealthConnectAction.Loaded(app.health.model.WorkoutSessionHistoryResult(emptyMap())), beforeStart = true) {
            it.healthMetricsState.localMetricsState.workoutSessionHistoryState is WorkoutSessionHistoryState.Loaded
        }

        // Only the class is compared, since the expected Loaded state is not built here.
        assertEquals(WorkoutSessionHistoryState.Loaded::class, state.healthMetricsState.localMetricsState.workoutSessionHistoryState::class)
    }

    @Test
    fun aStepsLoadFailureAfterLoadedStepsKeepsThem() {
        val steps = mapOf(day to DailyStepsHistoryEntry(emptyList(), day))
        // The state the steps slice must still hold after the failure that follows the load.
        val loaded = StepTrackerState2.Supported(StepsDataState.Loaded(steps, DateRangeMode.DefaultDateRange))
        // The last action is a marker: the wait ends once the workout history is Loaded, and the
        // test relies on the earlier steps actions having been reduced in the order they were
        // sent.
        val state = dispatchToStore(
            StepsAction.SetTrackerSupported,
            StepsAction.StepsLoaded(steps, DateRangeMode.DefaultDateRange, OffsetDateTime.now()),
            StepsAction.StepsLoadingFailed(IllegalStateException("offline")),
            HealthConnectAction.Loaded(app.health.model.WorkoutSessionHistoryResult(emptyMap())),
        ) { it.healthMetricsState.localMetricsState.workoutSessionHistoryState is WorkoutSessionHistoryState.Loaded }

        // A StepsLoadingFailed arriving after StepsLoaded must leave the loaded steps in place
        // rather than replace them.
        assertEquals(loaded, state.healthMetricsState.localMetricsState.stepsMetricsState)
    }
}

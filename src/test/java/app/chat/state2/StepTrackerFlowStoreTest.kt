/*
 * Drives StepTrackerFlowStore with each collaborator replaced by a recorder that writes every call
 * into a list as a string, the member's name followed by its bracketed arguments, as in
 * "stopTracking [STEP_TRACKER]". The first test passes actions through runMiddleware on a default
 * GlobalState and checks which recorder got which call. The second registers the store's handlers
 * on a ReducerBuilder, then launches every effect with one fixed state and a single trim action,
 * and polls until the sync callbacks' recorder shows "onSyncCompletion []".
 */
package app.chat.state2

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import health.sync.HealthConnectSyncActions
import health.sync.HealthDataRequestHandler
import health.sync.StepTrackerListener
import health.sync.SyncDataFetcher
import health.sync.SyncResultCallbacks
import healthmetrics.StepsAction
import app.featureflags.FeatureFlagsState
import app.logging4.InclusionConditions
import app.miberio.dsl.ReducerBuilder
import app.selratix.sync.StepsStatsSyncWorkerState
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import healthmetrics.HealthMetricsState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import stepTracker.availability.AvailabilityState
import user.User2
import user.UserAccount
import workers.sync.WorkerStatus
import workers.sync.WorkersState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepTrackerFlowStoreTest {

    @Test
    fun refusalStopsTrackingAndClearingASourceReachesTheDataMiddleware() {
        // Each list gathers the calls of particular collaborators: data takes
        // HealthConnectSyncActions, permissions takes StepTrackerListener, and others takes the
        // other three.
        val data = mutableListOf<String>()
        val permissions = mutableListOf<String>()
        val others = mutableListOf<String>()

        runMiddleware(
            StepTrackerFlowStore(
                recorder(HealthConnectSyncActions::class.java, data),
                recorder(HealthDataRequestHandler::class.java, others),
                recorder(StepTrackerListener::class.java, permissions),
                recorder(SyncDataFetcher::class.java, others),
                recorder(SyncResultCallbacks::class.java, others),
                ActionDispatcher(),
            ),
            GlobalState(),
            StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRefused(StepTrackerSource.STEP_TRACKER),
            StepsAction.ClearAllStepsDataBySource(HealthDataPointSource.MANUAL),
        )

        // Refusing activity recognition for STEP_TRACKER turns into exactly one stopTracking call,
        // with that source as its argument.
        assertEquals(listOf("stopTracking [STEP_TRACKER]"), permissions)
        // The keyed Health Connect permission watcher also syncs the sessions for the first state.
        assertEquals(setOf("syncDataPoint [MANUAL]"), data.filterNot { it.startsWith("syncSessions") }.toSet())
    }

    @Test
    fun startedStatsWorkerAsksForTheStepsStats() = runBlocking {
        // The polling loop below reads this list while the launched effects may be adding to it,
        // and a copy-on-write list allows those additions while it is read.
        val others = CopyOnWriteArrayList<String>()
        val store = StepTrackerFlowStore(
            recorder(HealthConnectSyncActions::class.java, mutableListOf()),
            recorder(HealthDataRequestHandler::class.java, mutableListOf()),
            recorder(StepTrackerListener::class.java, mutableListOf()),
            recorder(SyncDataFetcher::class.java, mutableListOf()),
            recorder(SyncResultCallbacks::class.java, others),
            ActionDispatcher(),
        )
        // This builder gathers the handlers that configure registers, and the test reads them back
        // through builder.handlers; its inclusion conditions list is empty.
        val builder = ReducerBuilder<GlobalState, ReduxAction>(
            object : InclusionConditions<GlobalState>() {
                override fun conditions(): List<(GlobalState) -> Boolean> = emptyList()
            },
            null, { false }, null,
        )
        // Handlers must be registered here before builder.handlers has anything to launch.
        store.configure(builder)
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // startStepsStatsSync: the worker started, the user and the flags loaded, on-device tracking supported.
        val state = GlobalState(
            workersState = WorkersState(stepsStatsSyncWorkerState = StepsStatsSyncWorkerState(WorkerStatus.Started)),
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            healthMetricsState = HealthMetricsState(onDeviceStepTrackerState = AvailabilityState.Supported),
            featureFlagsState = FeatureFlagsState.Loaded(),
        )

        // The wait is capped at 10 s; on timeout withTimeoutOrNull returns null, cancels the
        // effects still running, and the assertion after it reports what was recorded.
        withTimeoutOrNull(10_000) {
            // Every handler may supply several effects. Each one gets a flow holding the single
            // TrimStepsHistoryToDefaultRange action plus two getters that both return the fixed
            // state, and is launched as its own child of runBlocking so that all of them run at
            // the same time.
            val effects = builder.handlers.flatMap { it.actions() }.map { effect ->
                launch { effect(flowOf(StepsAction.TrimStepsHistoryToDefaultRange), { state }, { state }).collect {} }
            }
            // runBlocking has a single thread, so delay is what lets the launched effects run
            // between the checks.
            while ("onSyncCompletion []" !in others) delay(10)
            // runBlocking waits for its children to finish, so any effect still collecting would
            // keep the test open until it is cancelled here.
            effects.forEach { it.cancel() }
        }

        // The recorded list is the failure message, so a timeout shows which sync callbacks did
        // arrive.
        assertTrue(others.toString(), "onSyncCompletion []" in others)
    }
}

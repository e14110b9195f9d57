/*
 * Runs the step tracker flow store middleware once against a fresh GlobalState. It checks that the
 * on-device tracker is reported unavailable because the permission is not granted. Only
 * StepTrackerStartChecker and the dispatcher are real objects. The sync actions, listener, data
 * fetcher and result callbacks are recorders that log into a list nobody checks. Actions are
 * gathered by a collector started undispatched on Unconfined, so it subscribes before the
 * middleware runs and records each action inline.
 */
package app.steps.tracker

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.state2.StepTrackerFlowStore
import app.context.ContextHolder
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.healthmetrics.steps.ondevice.OnDeviceStepTrackerUnsupportedReason
import health.sync.HealthConnectSyncActions
import health.sync.StepTrackerListener
import health.sync.SyncDataFetcher
import health.sync.SyncResultCallbacks
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import redux.runMiddleware
import stepTracker.availability.AvailabilityAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepTrackerStartCheckerTest {

    @Test
    fun withoutActivityRecognitionTheOnDeviceTrackerIsReportedUnavailable() {
        val calls = mutableListOf<String>()
        val dispatcher = ActionDispatcher()
        val seen = CopyOnWriteArrayList<ReduxAction>()
        // The test does not run inside runBlocking, so the collector lives in GlobalScope and is
        // cancelled by hand once the middleware has run.
        val collector = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { seen += it }
        }
        val store = StepTrackerFlowStore(
            recorder(HealthConnectSyncActions::class.java, calls),
            StepTrackerStartChecker(ContextHolder(ApplicationProvider.getApplicationContext()), dispatcher),
            recorder(StepTrackerListener::class.java, calls),
            recorder(SyncDataFetcher::class.java, calls),
            recorder(SyncResultCallbacks::class.java, calls),
            dispatcher,
        )

        // The initial permissions state grants nothing.
        runMiddleware(store, GlobalState())
        collector.cancel()

        // The seen list is used as the failure message, so a failing run prints every action that
        // came through.
        assertTrue(
            seen.toString(),
            AvailabilityAction.NotAvailable(OnDeviceStepTrackerUnsupportedReason.PERMISSION_NOT_GRANTED) in seen,
        )
    }
}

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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepTrackerFlowStoreTest {

    @Test
    fun refusalStopsTrackingAndClearingASourceReachesTheDataMiddleware() {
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

        assertEquals(listOf("stopTracking [STEP_TRACKER]"), permissions)
        // The keyed Health Connect permission watcher also syncs the sessions for the first state.
        assertEquals(setOf("syncDataPoint [MANUAL]"), data.filterNot { it.startsWith("syncSessions") }.toSet())
    }
}

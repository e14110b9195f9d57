/*
 * Runs WorkerSideEffects as middleware over a fresh GlobalState and checks that the debug-panel
 * actions SetWorkerData and RemoveWorkerData reach a recording DebugWorkerMiddleware as method
 * calls.
 */
package app.worker

import android.app.Application
import app.chat.factory.GlobalState
import app.debugpanel.DebugWorkerMiddleware
import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkerSideEffectsTest {

    @Test
    fun theDebugPanelSetsAndRemovesAWorkersInterval() {
        // A set, so the check ignores call order and any repeated call.
        val calls = mutableSetOf<String>()
        val middleware = recorder(DebugWorkerMiddleware::class.java, calls)

        runMiddleware(
            WorkerSideEffects(middleware), GlobalState(),
            SetWorkerData(WorkerType.BAND_SYNC, 15, 5), RemoveWorkerData(WorkerType.DAILY_ACTIVITY_SYNC),
        )

        // Each action's fields appear as the recorded argument list, for example BAND_SYNC with 15
        // and 5.
        assertEquals(setOf("setWorkerData [BAND_SYNC, 15, 5]", "removeWorkerData [DAILY_ACTIVITY_SYNC]"), calls)
    }
}

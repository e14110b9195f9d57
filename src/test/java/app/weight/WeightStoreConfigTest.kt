/*
 * Runs WeightStoreConfig as middleware over a fresh GlobalState with two weight actions. A
 * recording proxy of HealthConnectSyncActions shows which sync calls each action triggers.
 */
package app.weight

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.WeightAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightStoreConfigTest {

    @Test
    fun clearingASourceAndUpdatingEntriesReachTheSyncActions() {
        val calls = mutableListOf<String>()
        // recorder turns each call on the proxy into a string of method name and argument list.
        // That is why clearing MANUAL appears as syncSource [MANUAL] and an empty update map
        // appears as saveSettings [{}].
        val sync = recorder(HealthConnectSyncActions::class.java, calls)

        runMiddleware(
            WeightStoreConfig(sync, ActionDispatcher()),
            GlobalState(),
            WeightAction.ClearAllDataBySource(HealthDataPointSource.MANUAL),
            WeightAction.UpdateEntries(emptyMap()),
        )

        // The keyed availability watchers also run for the first state (loadState).
        assertEquals(
            setOf("syncSource [MANUAL]", "saveSettings [{}]"),
            calls.filterNot { it.startsWith("loadState") }.toSet(),
        )
    }
}

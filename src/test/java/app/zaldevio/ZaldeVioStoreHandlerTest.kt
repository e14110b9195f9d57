/*
 * Runs ZaldeVioStoreHandler over a recording ZaldeVioDataMiddleware and checks which data calls
 * two dispatched actions produce: clearing one day's measurements and clearing all data from one
 * source.
 */
package app.zaldevio

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.scale.action.ClearMeasurementsDataForDay
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.ZaldeVioState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZaldeVioStoreHandlerTest {

    @Test
    fun clearingADayReloadsItAndClearingASourceClearsThatSource() {
        val calls = mutableListOf<String>()
        // Calls on this recorder land in calls as the method name followed by its bracketed
        // arguments, the form the expected strings use.
        val data = recorder(ZaldeVioDataMiddleware::class.java, calls)
        val day = LocalDate.of(2026, 5, 6)

        // ClearMeasurementsDataForDay leads to loadDataForDate for the same date, and
        // ClearAllDataBySource to onSourceChanged with that source; saveSettings calls are left
        // out of the comparison.
        runMiddleware(
            ZaldeVioStoreHandler(data, ActionDispatcher()),
            GlobalState(),
            ClearMeasurementsDataForDay(day, 1L),
            ZaldeVioState.ClearAllDataBySource(HealthDataPointSource.BLE_DEVICE),
        )

        // The keyed availability check on the assigned hardware also runs for the first state.
        assertEquals(
            setOf("loadDataForDate [$day]", "onSourceChanged [BLE_DEVICE]"),
            calls.filterNot { it.startsWith("saveSettings") }.toSet(),
        )
    }
}

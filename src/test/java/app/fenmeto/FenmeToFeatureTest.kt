/*
 * Runs FenmeToFeature over an empty GlobalState with a recorder as its data middleware. It feeds a
 * clear for one day followed by a clear-all, then checks the set of calls that reach the recorder.
 */
package app.fenmeto

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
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
class FenmeToFeatureTest {

    @Test
    fun clearingOneDayLoadsThatDayAndClearingAllReloads() {
        val calls = mutableListOf<String>()
        val data = recorder(FenmeToDataMiddleware::class.java, calls)
        // Fixed day; the recorder logs its toString, which the expected string interpolates.
        val day = LocalDate.of(2026, 5, 6)

        // The single-day clear is expected to load that day's data, and the clear-all to reload
        // with no arguments.
        runMiddleware(
            FenmeToFeature(data, ActionDispatcher()),
            GlobalState(),
            ClearMeasurementsDataForDay(day, 1L),
            ClearAllMeasurements(),
        )

        // The keyed handler on the assigned hardware also runs once for the first state.
        assertEquals(
            setOf("updateDataState [Initial]", "loadDataForDate [$day]", "reloadData []"),
            calls.toSet(),
        )
    }
}

/*
 * Runs MuscleMassFeature with a recording MuscleMassDataMiddleware over two clear actions and
 * checks that each one reaches its matching data call.
 */
package data.dates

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
class MuscleMassFeatureTest {

    @Test
    fun clearingOneDayDeletesThatDayAndClearingAllFetchesAll() {
        val calls = mutableListOf<String>()
        val data = recorder(MuscleMassDataMiddleware::class.java, calls)
        val day = LocalDate.of(2026, 3, 4)

        runMiddleware(
            MuscleMassFeature(data, ActionDispatcher()),
            GlobalState(),
            ClearMeasurementsDataForDay(day, 1L),
            ClearAllMeasurements(),
        )

        // Compared as a set, so call order and repeated calls do not affect the result; fetchAll
        // is expected with no arguments.
        assertEquals(setOf("deleteEntry [$day]", "fetchAll []"), calls.toSet())
    }
}

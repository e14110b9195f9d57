/*
 * Runs a one-day clear and then a full clear through BodyFatMiddleware, backed by a
 * BodyFatDataMiddleware that only records its calls. It checks that the day is re-aggregated and
 * that everything is cleared.
 */
package app.bodyfat.sync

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
class BodyFatMiddlewareTest {

    @Test
    fun clearingOneDayAggregatesThatDayAndClearingAllClearsAll() {
        val calls = mutableListOf<String>()
        val data = recorder(BodyFatDataMiddleware::class.java, calls)
        val day = LocalDate.of(2026, 7, 8)

        runMiddleware(
            BodyFatMiddleware(data, ActionDispatcher()),
            GlobalState(),
            ClearMeasurementsDataForDay(day, 1L),
            ClearAllMeasurements(),
        )

        // Counting only these calls lets other calls pass, but each expected call must happen
        // exactly once. The day check accepts any argument list that contains the date.
        assertEquals(1, calls.count { it.startsWith("aggregateForDate [") && "$day" in it })
        assertEquals(1, calls.count { it == "clearAll []" })
    }
}

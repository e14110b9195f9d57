/*
 * Runs a one-day clear and then a full clear through BmiDataFeature, backed by a BmiDataMiddleware
 * that only records its calls. It checks that the first action becomes a delete for that day and
 * the second becomes a reload of all entries.
 */
package app.bmi.data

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
class BmiDataFeatureTest {

    @Test
    fun clearingOneDayDeletesThatDayAndClearingAllReloads() {
        val calls = mutableListOf<String>()
        // The recorder adds each call to calls as the method name followed by its arguments in
        // brackets. The assertion matches those exact strings.
        val data = recorder(BmiDataMiddleware::class.java, calls)
        val day = LocalDate.of(2026, 5, 6)

        // Both actions go through one run, in order. The comparison is on a set, so a call
        // repeated with the same arguments would still pass, but any extra kind of call would not.
        runMiddleware(
            BmiDataFeature(data, ActionDispatcher()),
            GlobalState(),
            ClearMeasurementsDataForDay(day, 1L),
            ClearAllMeasurements(),
        )

        // The keyed support check on the assigned hardware also runs for the first state.
        assertEquals(
            setOf("deleteEntry [$day]", "loadEntries []"),
            calls.filterNot { it.startsWith("checkHardwareSupport") }.toSet(),
        )
    }
}

/*
 * Runs HealthDataEffects with a recording QualeTroDataRepository. ClearBmpsData is expected to
 * clear the health data with no arguments, and ClearSleepDataForDay to load sleep for the given
 * day.
 */
package app.effects2

import android.app.Application
import analytics.bracelet.ClearBmpsData
import analytics.bracelet.ClearSleepDataForDay
import app.bracelet.QualeTroDataRepository
import app.chat.factory.GlobalState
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
class HealthDataEffectsTest {

    @Test
    fun clearingBpmsAndOneDaysSleepReachTheHealthDataRepository() {
        // A set merges repeated calls, so only which calls happened is checked, not how often.
        val calls = mutableSetOf<String>()
        val feature = HealthDataEffects(recorder(QualeTroDataRepository::class.java, calls))
        val day = LocalDate.of(2024, 3, 1)

        runMiddleware(feature, GlobalState(), ClearBmpsData, ClearSleepDataForDay(day))

        assertEquals(setOf("clearHealthData []", "loadSleepByDay [$day]"), calls)
    }
}

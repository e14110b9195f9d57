/*
 * Checks the root reducer's handling of weigh-in removal by folding three weight actions over a
 * fresh GlobalState: mark weight as supported, load a two-day history, then remove two entries.
 * The history keys each DailyWeightHistoryEntry by its own day. The expected map shows two
 * results: a day whose every entry is removed drops out of the map, and a day with a surviving
 * entry keeps only that entry.
 */
package app.weight

import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import android.app.Application
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import healthmetrics.DateRangeMode
import healthmetrics.WeightAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

/** A weigh-in deleted on the scale screen (WeightAction.RemoveEntries) leaves the app store's weight history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightRemoveEntriesTest {

    /**
     * Fixed day shared by every entry weighIn builds, so all of them land under the same history
     * key.
     */
    private val day = LocalDate.of(2026, 3, 2)

    /**
     * Builds a manual entry at the given hour with a UTC offset and the first SolriLorStatus
     * constant; only id, weight and hour vary between entries.
     */
    private fun weighIn(id: String, hour: Int, kg: Float) = WeightHistoryEntry(
        id, null, null, kg, day.atTime(hour, 0).atOffset(ZoneOffset.UTC), HealthDataPointSource.MANUAL, SolriLorStatus.values().first(), null,
    )

    @Test
    fun removedWeighInsLeaveTheHistoryAndEmptyDaysGo() {
        // The app store's root reducer, as AppComponent builds it.
        val reducer = store.ReducerFactory.create().get()
        val morning = weighIn("a", 8, 80f)
        val evening = weighIn("b", 20, 81f)
        val otherDay = WeightHistoryEntry("c", null, null, 79f, day.minusDays(1).atTime(9, 0).atOffset(ZoneOffset.UTC), HealthDataPointSource.MANUAL, SolriLorStatus.values().first(), null)
        val history = mapOf(
            day to DailyWeightHistoryEntry(listOf(morning, evening), day),
            day.minusDays(1) to DailyWeightHistoryEntry(listOf(otherDay), day.minusDays(1)),
        )

        // Supported is dispatched before Loaded, and the cast below expects weightState to end as
        // WeightScreenState.Supported holding a WeightDataState.Loaded.
        val state = listOf(
            WeightAction.Supported,
            WeightAction.Loaded(history, DateRangeMode.DefaultDateRange),
            WeightAction.RemoveEntries(listOf(morning, otherDay)),
        ).fold(GlobalState()) { s, action -> reducer(s, action) }

        val loaded = (state.healthMetricsState.localMetricsState.weightState as WeightScreenState.Supported).dataState as WeightDataState.Loaded
        // Removing morning and otherDay empties the earlier day, which vanishes, while the later
        // day keeps only evening, so the map shrinks from two keys to one.
        assertEquals(mapOf(day to DailyWeightHistoryEntry(listOf(evening), day)), loaded.weightEntries)
    }
}

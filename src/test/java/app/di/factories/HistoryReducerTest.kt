/*
 * Checks that HistoryReducer edits a loaded nutrition history by record id, replacing an updated
 * entry in place and dropping a removed one. record builds entries that differ only in id, name
 * and calories, so equality checks show exactly which entry changed.
 */
package app.di.factories

import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.HistoryAction
import healthmetrics.NutritionHistoryState
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryReducerTest {

    private fun record(id: String, calories: Int) = HealthConnectRecord(
        recordId = id,
        time = OffsetDateTime.parse("2024-01-01T08:00:00Z"),
        name = "dish $id",
        calories = calories,
        fat = null,
        carbohydrates = null,
        protein = null,
        source = HealthDataPointSource.MOBILE_DEVICE,
    )

    @Test
    fun updatedAndRemovedEntriesAreMatchedByRecordId() {
        val state = NutritionHistoryState.Loaded(listOf(record("a", 100), record("b", 200)))

        // Record b arrives with 250 calories and replaces the 200 one in its place, keeping the
        // order a then b.
        val updated = HistoryReducer.reduce(state, HistoryAction.EntryUpdated(record("b", 250)))
        assertEquals(NutritionHistoryState.Loaded(listOf(record("a", 100), record("b", 250))), updated)

        // This reduction starts from the updated state, so removing a by id leaves b with its new
        // 250.
        val removed = HistoryReducer.reduce(updated, HistoryAction.EntryRemoved("a"))
        assertEquals(NutritionHistoryState.Loaded(listOf(record("b", 250))), removed)
    }
}

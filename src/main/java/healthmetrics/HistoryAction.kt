/*
 * Groups the history actions into one sealed HealthAction hierarchy: data objects with no payload
 * for load and sync requests, and data classes carrying either calorie tracker input or
 * HealthConnectRecord results.
 */
package healthmetrics

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord

/**
 * Because the class is sealed, a when over HistoryAction can be exhaustive without an else branch.
 */
sealed class HistoryAction : HealthAction {
    data object Load : HistoryAction()
    data object SyncToExternalSource : HistoryAction()
    data object SyncFromExternalSource : HistoryAction()
    data object SyncFromInternalSource : HistoryAction()
    data class Loaded(val history: List<HealthConnectRecord>) : HistoryAction()
    /**
     * Entries and dishes come as two separate lists, and nothing here links them.
     */
    data class AddEntries(
        val newCalorieTrackerHistory: List<CalorieTrackerEntry.Dish>,
        val dishes: List<CalorieTrackerDish>
    ) : HistoryAction()

    data class EntriesAdded(val entries: List<HealthConnectRecord>) : HistoryAction()

    data class EntryUpdated(val entry: HealthConnectRecord) : HistoryAction()

    data class EntryRemoved(val recordId: String) : HistoryAction()

    /**
     * Takes one entry and its dish directly, not lists.
     */
    data class UpdateEntry(
        val updatedCalorieTrackerHistoryEntry: CalorieTrackerEntry.Dish,
        val updatedCalorieTrackerHistoryEntryDish: CalorieTrackerDish
    ) : HistoryAction()
}

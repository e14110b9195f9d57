/*
 * Maps a burnt-calories entry to the integer priority that HealthSourcePriorities assigns to its
 * source.
 */
package healthmetrics.repository

import app.health.model.BurntCaloriesHistoryEntry
import app.health.model.HealthSourcePriorities

class PeriodKeyMapper : (BurntCaloriesHistoryEntry) -> Int {
    override fun invoke(entry: BurntCaloriesHistoryEntry): Int {
        return HealthSourcePriorities.toPriority(entry.source)
    }
}

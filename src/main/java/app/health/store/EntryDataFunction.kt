/*
 * Returns the startedAt time of a burnt-calories history entry as an untyped value.
 */
package app.health.store

import app.health.model.BurntCaloriesHistoryEntry

class EntryDataFunction : (BurntCaloriesHistoryEntry) -> Any? {
    override fun invoke(entry: BurntCaloriesHistoryEntry): Any = entry.startedAt
}

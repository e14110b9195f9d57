/*
 * Turns stored burnt-calories history entities into domain entries with the same calories, source,
 * identifiers and start and finish times.
 */
package app.factory4

import app.health.entities.BurntCaloriesHistoryEntity
import app.health.model.BurntCaloriesHistoryEntry

/**
 * One record per entity, in the same order.
 */
internal fun List<BurntCaloriesHistoryEntity>.toSummaryRecords(): List<BurntCaloriesHistoryEntry> {
    return map {
        // healthConnectSourceInfo is null for every entry; all other values are copied unchanged.
        BurntCaloriesHistoryEntry(
            healthConnectSourceInfo = null,
            calories = it.calories,
            source = it.source,
            recordId = it.recordId,
            healthConnectId = it.healthConnectId,
            startedAt = it.startedAt,
            finishedAt = it.finishedAt
        )
    }
}

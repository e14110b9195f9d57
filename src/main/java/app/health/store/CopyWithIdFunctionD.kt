package app.health.store

import app.health.model.BurntCaloriesHistoryEntry

class CopyWithIdFunctionD : (BurntCaloriesHistoryEntry, String) -> BurntCaloriesHistoryEntry {
    /**
     * Returns a new entry equal to entry except healthConnectId; start and finish times carry over
     * unchanged.
     */
    override fun invoke(entry: BurntCaloriesHistoryEntry, healthConnectId: String): BurntCaloriesHistoryEntry = with(entry) {
        BurntCaloriesHistoryEntry(
            calories = calories,
            source = source,
            recordId = recordId,
            healthConnectId = healthConnectId,
            startedAt = startedAt,
            finishedAt = finishedAt,
            healthConnectSourceInfo = healthConnectSourceInfo,
        )
    }
}

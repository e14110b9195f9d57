package app.health.store

import app.health.model.BurntCaloriesHistoryEntry

class CopyWithIdFunctionD : (BurntCaloriesHistoryEntry, String) -> BurntCaloriesHistoryEntry {
    /**
     * Returns a new entry equal to p1 except healthConnectId; start and finish times carry over
     * unchanged.
     */
    override fun invoke(p1: BurntCaloriesHistoryEntry, healthConnectId: String): BurntCaloriesHistoryEntry = with(p1) {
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

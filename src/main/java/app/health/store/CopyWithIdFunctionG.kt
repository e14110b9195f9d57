package app.health.store

import allevel.BodyFatHistoryEntry

class CopyWithIdFunctionG : (BodyFatHistoryEntry, String) -> BodyFatHistoryEntry {
    /**
     * Copies every field of entry but replaces healthConnectId, leaving sessionId and body-fat values
     * untouched.
     */
    override fun invoke(entry: BodyFatHistoryEntry, healthConnectId: String): BodyFatHistoryEntry = with(entry) {
        BodyFatHistoryEntry(
            recordId = recordId,
            healthConnectId = healthConnectId,
            sessionId = sessionId,
            source = source,
            loggedAt = loggedAt,
            bodyFatPercentage = bodyFatPercentage,
            bodyFatLevel = bodyFatLevel,
            healthConnectSourceInfo = healthConnectSourceInfo,
        )
    }
}

package app.health.store

import allevel.BodyFatHistoryEntry

class CopyWithIdFunctionG : (BodyFatHistoryEntry, String) -> BodyFatHistoryEntry {
    /**
     * Copies every field of p1 but replaces healthConnectId, leaving sessionId and body-fat values
     * untouched.
     */
    override fun invoke(p1: BodyFatHistoryEntry, healthConnectId: String): BodyFatHistoryEntry = with(p1) {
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

package app.health.store

import heartrate.model.HeartRateVariabilityEntry

class CopyWithIdFunction : (HeartRateVariabilityEntry, String) -> HeartRateVariabilityEntry {
    /**
     * Builds a new entry equal to entry except healthConnectId, so entry itself is not changed.
     */
    override fun invoke(entry: HeartRateVariabilityEntry, healthConnectId: String): HeartRateVariabilityEntry = with(entry) {
        HeartRateVariabilityEntry(
            recordId = recordId,
            variabilityMillis = variabilityMillis,
            healthConnectId = healthConnectId,
            time = time,
            source = source,
            healthConnectSourceInfo = healthConnectSourceInfo,
        )
    }
}

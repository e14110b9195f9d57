package app.health.store

import heartrate.model.HeartRateVariabilityEntry

class CopyWithIdFunction : (HeartRateVariabilityEntry, String) -> HeartRateVariabilityEntry {
    /**
     * Builds a new entry equal to p1 except healthConnectId, so p1 itself is not changed.
     */
    override fun invoke(p1: HeartRateVariabilityEntry, healthConnectId: String): HeartRateVariabilityEntry = with(p1) {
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

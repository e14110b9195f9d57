/*
 * Rebuilds a heart-rate sample set with a new healthConnectId. Every other field is copied from
 * the input by naming each one.
 */
package app.health.store

import heartrate.model.HeartRateSamplesSet

class SampleRecordMapper : (HeartRateSamplesSet, String) -> HeartRateSamplesSet {
    /**
     * Any field added to HeartRateSamplesSet must also be passed here.
     */
    override fun invoke(
        entry: HeartRateSamplesSet,
        healthConnectId: String
    ) = HeartRateSamplesSet(
        recordId = entry.recordId,
        healthConnectId = healthConnectId,
        startTime = entry.startTime,
        endTime = entry.endTime,
        samples = entry.samples,
        source = entry.source,
        healthConnectSourceInfo = entry.healthConnectSourceInfo
    )
}

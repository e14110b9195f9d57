/*
 * Maps a set of heart-rate samples to a Health Connect HeartRateRecord. The start and end keep
 * their offsets, and metadata comes from source and recordId.
 */
package app.health.store

import androidx.health.connect.client.records.HeartRateRecord
import app.factory4.RecordMapper
import heartrate.model.HeartRateSamplesSet

object SleepSessionMapper : (HeartRateSamplesSet) -> HeartRateRecord {
    override fun invoke(samplesSet: HeartRateSamplesSet): HeartRateRecord = with(samplesSet) {
        HeartRateRecord(
            startTime.toInstant(),
            startTime.offset,
            endTime.toInstant(),
            endTime.offset,
            samples.map { sample ->
                HeartRateRecord.Sample(sample.time.toInstant(), sample.beatsPerMinute.toLong())
            },
            RecordMapper.metadataFor(source, recordId),
        )
    }
}

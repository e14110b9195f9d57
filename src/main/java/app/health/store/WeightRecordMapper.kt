/*
 * Maps a heart-rate-variability entry to a Health Connect HeartRateVariabilityRmssdRecord. It
 * passes the entry's instant with its offset and variabilityMillis as the RMSSD value.
 */
package app.health.store

import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import app.factory4.RecordMapper
import heartrate.model.HeartRateVariabilityEntry

class WeightRecordMapper : (HeartRateVariabilityEntry) -> HeartRateVariabilityRmssdRecord {
    override fun invoke(entry: HeartRateVariabilityEntry): HeartRateVariabilityRmssdRecord = with(entry) {
        // Metadata is keyed by recordId and source.
        HeartRateVariabilityRmssdRecord(
            time.toInstant(),
            time.offset,
            variabilityMillis,
            RecordMapper.metadataFor(source, recordId),
        )
    }
}

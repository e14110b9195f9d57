package app.health.store

import app.factory4.RecordMapper
import heartrate.model.HeartRateVariabilityEntry

class WeightRecordMapper : (HeartRateVariabilityEntry) -> z7.b0_2 {
    override fun invoke(p1: HeartRateVariabilityEntry): z7.b0_2 = with(p1) {
        // Instant and offset both come from time; metadata is keyed by recordId.
        z7.b0_2(
            time.toInstant(),
            time.offset,
            variabilityMillis,
            RecordMapper.metadataFor(source, recordId),
        )
    }
}

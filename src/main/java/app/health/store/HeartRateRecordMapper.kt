/*
 * Maps a steps data point to a Health Connect StepsRecord. The start and end are each passed as an
 * instant together with their own zone offset, followed by the step count.
 */
package app.health.store

import androidx.health.connect.client.records.StepsRecord
import app.factory4.RecordMapper
import health.steps.StepsDataPoint

object HeartRateRecordMapper : (StepsDataPoint) -> StepsRecord {
    override fun invoke(p1: StepsDataPoint): StepsRecord = with(p1) {
        // Metadata comes from the point's source and id.
        StepsRecord(
            startTime.toInstant(),
            startTime.offset,
            endTime.toInstant(),
            endTime.offset,
            stepsCount,
            RecordMapper.metadataFor(source, id),
        )
    }
}

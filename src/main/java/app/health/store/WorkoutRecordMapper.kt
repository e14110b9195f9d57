/*
 * Converts a workout entry into a Health Connect ExerciseSessionRecord.
 */
package app.health.store

import androidx.health.connect.client.records.ExerciseSessionRecord
import app.factory4.RecordMapper
import com.jalvivo.obvibex.healthdomain.model.WorkoutHistoryEntry

class WorkoutRecordMapper(
    private val mapper: RecordMapper
) : (WorkoutHistoryEntry) -> ExerciseSessionRecord {
    /**
     * Each OffsetDateTime is split into an Instant and its zone offset. Metadata comes from the
     * entry's source and healthConnectId, and the title is copied as is.
     */
    override fun invoke(entry: WorkoutHistoryEntry) = ExerciseSessionRecord(
        startTime = entry.startTime.toInstant(),
        startZoneOffset = entry.startTime.offset,
        endTime = entry.endTime.toInstant(),
        endZoneOffset = entry.endTime.offset,
        metadata = RecordMapper.metadataFor(entry.source, entry.healthConnectId),
        exerciseType = 0,
        title = entry.title
    )
}

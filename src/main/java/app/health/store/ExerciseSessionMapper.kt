package app.health.store

import androidx.health.connect.client.records.SleepSessionRecord
import app.factory4.RecordMapper
import sleep.model.SleepSessionDataPoint

object ExerciseSessionMapper : (SleepSessionDataPoint) -> SleepSessionRecord {
    override fun invoke(session: SleepSessionDataPoint): SleepSessionRecord = with(session) {
        // Metadata is keyed by the session id. Stages keep only instants, so
        // their own offsets are not stored; each passes its code.
        SleepSessionRecord(
            startTime.toInstant(),
            startTime.offset,
            endTime.toInstant(),
            endTime.offset,
            RecordMapper.metadataFor(source, id),
            null,
            null,
            stages.map { stage ->
                SleepSessionRecord.Stage(
                    stage.startTime.toInstant(),
                    stage.endTime.toInstant(),
                    stage.stage.code,
                )
            },
        )
    }
}

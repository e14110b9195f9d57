package app.health.store

import app.factory4.RecordMapper
import health.steps.StepsDataPoint

object HeartRateRecordMapper : (StepsDataPoint) -> z7.d1_2 {
    override fun invoke(p1: StepsDataPoint): z7.d1_2 = with(p1) {
        // Keeps both bounds with their offsets and the step count; metadata is keyed by id.
        z7.d1_2(
            startTime.toInstant(),
            startTime.offset,
            endTime.toInstant(),
            endTime.offset,
            stepsCount,
            RecordMapper.metadataFor(source, id),
        )
    }
}

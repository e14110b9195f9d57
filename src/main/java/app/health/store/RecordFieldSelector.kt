package app.health.store

import health.steps.StepsDataPoint
import java.time.OffsetDateTime

/** Used to select [StepsDataPoint.startTime] from [StepsDataPoint]. */
internal class RecordFieldSelector : (StepsDataPoint) -> OffsetDateTime {
    /**
     * Returns the start time with its offset, not converted to an instant.
     */
    override fun invoke(entry: StepsDataPoint) = entry.startTime
}

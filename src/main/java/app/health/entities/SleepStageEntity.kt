/*
 * One typed stage interval, with start and end times, a StageTypes value, and a non-null sessionId
 * tag.
 */
package app.health.entities

import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import java.time.OffsetDateTime

data class SleepStageEntity(
    val sessionId: String,
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val stage: StageTypes
)

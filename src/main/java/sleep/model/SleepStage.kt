/*
 * One sleep stage with its type and offset-aware start and end times.
 */
package sleep.model

import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import java.time.OffsetDateTime

data class SleepStage(
    val startTime: OffsetDateTime,
    val endTime: OffsetDateTime,
    val stage: StageTypes
)

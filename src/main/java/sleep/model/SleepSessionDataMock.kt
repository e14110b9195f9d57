/*
 * A sleep session with local start and end times that carry no zone, its data source and a mutable
 * list of stages.
 */
package sleep.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import java.time.LocalDateTime

data class SleepSessionDataMock(
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val stages: ArrayList<Stage>,
    val source: HealthDataPointSource
) {
    /**
     * One timed stage within the session.
     */
    data class Stage(
        val startTime: LocalDateTime,
        val endTime: LocalDateTime,
        val type: StageTypes
    )
}

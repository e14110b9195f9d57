/*
 * DataAction carrying a step count, a start time, an optional end time and its
 * HealthDataPointSource.
 */
package analytics.bracelet

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime

data class SaveSimulatedStepsData(
    val startDate: LocalDateTime,
    val endDate: LocalDateTime?,
    val steps: Int,
    val source: HealthDataPointSource
) : DataAction()

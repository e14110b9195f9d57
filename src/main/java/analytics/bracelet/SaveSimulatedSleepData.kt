/*
 * DataAction pairing a sleep start time with its SleepMode, without any end time.
 */
package analytics.bracelet

import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import java.time.LocalDateTime

data class SaveSimulatedSleepData(
    val startTime: LocalDateTime,
    val sleepMode: SleepMode
) : DataAction()

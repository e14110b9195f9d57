/*
 * Pairs a measurement timestamp with the current day as input for
 * ShouldSendScaleMeasureMessageTask.
 */
package app.sync.requests

import java.time.LocalDate
import java.time.LocalDateTime

data class ShouldSendScaleMeasureMessageRequest(
    val measureTime: LocalDateTime,
    val todayDay: LocalDate
)

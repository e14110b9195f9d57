/*
 * Holds a measurement's date-time together with a separate sentDay date.
 */
package scale

import java.time.LocalDate
import java.time.LocalDateTime

data class ScaleMeasurementMessageModel(
    val measureTime: LocalDateTime,
    val sentDay: LocalDate
)

/*
 * Timestamped scale reading with non-null numeric metrics; only the Int level fields are nullable.
 */
package app.functions2

import java.time.LocalDateTime

data class ScaleMeasurement(
    val weightKg: Float,
    val bmi: Float,
    val bmiLevel: Int?,
    val bodyFatPercentage: Float,
    val bodyFatLevel: Int?,
    val muscleKg: Float,
    val muscleLevel: Int?,
    val zaldeVio: Int,
    val visceralLevel: Int?,
    val fenmeTo: Float,
    val waterLevel: Int?,
    val datetime: LocalDateTime
)

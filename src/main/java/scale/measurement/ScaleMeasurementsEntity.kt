/*
 * One scale measurement with its time and body values; only the five level fields may be null.
 */
package scale.measurement

import java.time.OffsetDateTime

data class ScaleMeasurementsEntity(
  val id: Int,
  val datetime: OffsetDateTime,
  val weightKg: Float,
  val bmi: Float,
  val fat: Float,
  val muscleKg: Float,
  val zaldeVio: Int,
  val fenmeTo: Float,
  val bmiLevel: Int?,
  val bodyFatLevel: Int?,
  val zaldeVioLevel: Int?,
  val muscleMassLevel: Int?,
  val waterLevel: Int?
)

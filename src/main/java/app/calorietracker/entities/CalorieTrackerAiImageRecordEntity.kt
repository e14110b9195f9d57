/*
 * Describes one scanned image record: the image URL, when and for which meal it was taken, and
 * whether the scan succeeded.
 */
package app.calorietracker.entities

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import java.time.OffsetDateTime

data class CalorieTrackerAiImageRecordEntity(
  val rawId: Long,
  val imageUrl: String,
  val timestamp: OffsetDateTime,
  val mealType: CalorieTrackerMealType,
  val isSuccessfulScan: Boolean,
  val isBarcode: Boolean,
  val loggingTime: Long?
)

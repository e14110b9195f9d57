/*
 * Records one scanned image with its URL, meal type and time, scan success, barcode flag and an
 * optional logging time.
 */
package app.calorietracker.domain

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import java.time.OffsetDateTime

public data class CalorieTrackerAiImageRecord(
    val imageUrl: String,
    val mealType: CalorieTrackerMealType,
    val timeStamp: OffsetDateTime,
    val rawId: Long,
    val isSuccessfulScan: Boolean,
    val isBarcode: Boolean,
    val loggingTime: Long?,
)

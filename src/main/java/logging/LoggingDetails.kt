package logging

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType

/**
 * Details of how a dish came to be logged, handed with a dish to the calorie tracker middleware:
 * the way it was found (search, barcode, AI scan...), which the effects report as its logging type.
 */
data class LoggingDetails(
    val loggingType: CalorieTrackerLoggingType,
) {
    /** The name one effect reads it by. */
    val type: CalorieTrackerLoggingType get() = loggingType
}

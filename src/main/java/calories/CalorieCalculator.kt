package calories

import java.time.Duration

/**
 * Calories burned over an exercise's time. The exercise's per-minute rate is an intensity for an
 * average body, scaled to the user's weight the usual way: rate * 3.5 * kg / 200 per minute.
 */
object CalorieCalculator {

    fun calculateCalories(userWeightKg: Double, duration: Duration, caloriesPerMinute: Double): Double {
        val minutes = duration.toMillis() / 60_000.0
        return caloriesPerMinute * 3.5 * userWeightKg / 200.0 * minutes
    }
}

package app.bracelet.model

import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.math.roundToInt

/**
 * Each map is keyed by calendar day. equals and hashCode still compare full map contents; only
 * toString is shortened.
 */
data class HealthData(
    val dailySteps: Map<LocalDate, WalkingData> = emptyMap(),
    val dailySleep: Map<LocalDate, SleepInfo2> = emptyMap(),
    val dailyHeartRate: Map<LocalDate, HeartRateData> = emptyMap(),
    val dailyHrv: Map<LocalDate, HrvDailyData> = emptyMap(),
    val lastSync: LocalDateTime? = null,
) {
    /** Calories of the day's band steps, at 0.04 kcal a step as the steps dashboard counts them. */
    fun dailyCalories(day: LocalDate): Int = ((dailySteps[day]?.totalSteps ?: 0) * 0.04).roundToInt()

    // Prints only the map sizes instead of their contents
    override fun toString(): String =
        "HealthData(" +
            "dailySteps=${dailySteps.size} items, " +
            "dailySleep=${dailySleep.size} items, " +
            "dailyHeartRate=${dailyHeartRate.size} items, " +
            "dailyHrv=${dailyHrv.size} items, " +
            "lastSync=$lastSync)"
}

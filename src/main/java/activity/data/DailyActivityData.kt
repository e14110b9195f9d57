/*
 * Bundles one day's goal, the state of each tracked activity and the health-data consent flag, and
 * derives a completed-versus-tracked count from five of those activities at construction.
 * Equality, hashing and toString cover every constructor field in declaration order, but not the
 * derived counts.
 */
package activity.data

import kotlin.Pair

class DailyActivityData(
    val goal: GoalDetails,
    val measurements: ActivityState<Unit>,
    val workout: ActivityState<Unit>,
    val meal: ActivityState<Unit>,
    val steps: ActivityState<StepsDetails>,
    val water: ActivityState<WaterDetails>,
    val sleep: ActivityState<SleepDetails>,
    val heartRate: ActivityState<HeartRateDetails>,
    val isHealthDataConsentGiven: Boolean?,
) {

    /**
     * First is how many of the five activities are Completed, second how many are not Ignored;
     * Unavailable and NotCompleted raise only the second.
     */
    val counts: Pair<Int, Int>

    init {
        // Sleep and heart rate are left out of this list, so they never affect counts.
        val list = listOf(measurements, workout, meal, steps, water)
        // Example: measurements and workout Unavailable, meal Ignored, steps Completed, water
        // NotCompleted gives 1 to 4.
        counts = list.count { it is ActivityState.Available.Completed } to list.count { it != ActivityState.Ignored }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyActivityData) return false
        if (goal != other.goal) return false
        if (measurements != other.measurements) return false
        if (workout != other.workout) return false
        if (meal != other.meal) return false
        if (steps != other.steps) return false
        if (water != other.water) return false
        if (sleep != other.sleep) return false
        if (heartRate != other.heartRate) return false
        if (isHealthDataConsentGiven != other.isHealthDataConsentGiven) return false
        return true
    }

    override fun hashCode(): Int {
        var result = goal.hashCode()
        result = 31 * result + measurements.hashCode()
        result = 31 * result + workout.hashCode()
        result = 31 * result + meal.hashCode()
        result = 31 * result + steps.hashCode()
        result = 31 * result + water.hashCode()
        result = 31 * result + sleep.hashCode()
        result = 31 * result + heartRate.hashCode()
        // A null consent flag contributes 0 to the hash.
        result = 31 * result + (isHealthDataConsentGiven?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DailyActivityData(goal=$goal, measurements=$measurements, workout=$workout, meal=$meal, steps=$steps," +
                " water=$water, sleep=$sleep, heartRate=$heartRate, isHealthDataConsentGiven=$isHealthDataConsentGiven)"
    }
}

package stresslevel

import androidx.annotation.StringRes
import com.jalvivo.obvibex.healthdomain.model.stress.StressLevelZone
import com.jalvivo.workoutme.R

/** The name of a stress level's zone (relaxed, moderate, stressed), as the stress dashboard titles its ranges. */
@StringRes
fun stressLevelNameRes(level: Int): Int = when (StressLevelZone.forValue(level)) {
    StressLevelZone.RELAXED -> R.string.stress_stats_dashboard_range_relaxed
    StressLevelZone.MODERATE -> R.string.stress_stats_dashboard_range_moderate
    StressLevelZone.STRESSED -> R.string.stress_stats_dashboard_range_stressed
}

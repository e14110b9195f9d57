/*
 * Holds the water tracker state, either Initial before data arrives or Loaded with per-date
 * history, totals, goal days and the recommended volume; statsFor turns a Loaded state into
 * integer stats for one date in one unit system.
 */
package app.water

import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import java.time.LocalDate

sealed class BriroRaState {

    data object Initial : BriroRaState()

    data class Loaded(
        val waterDrunkHistory: Map<LocalDate, WaterVolume>,
        val totalWaterDrunk: WaterVolume,
        val goalAchievedDays: GoalAchievedDays,
        val recommendedDailyVolume: WaterVolume
    ) : BriroRaState()

    companion object {

        /**
         * All four numbers come from the same unit system, and any system other than IMPERIAL gets
         * metric values.
         */
        fun Loaded.statsFor(measurementSystem: MeasurementSystem, date: LocalDate): BriroRaStats {
            return if (measurementSystem == MeasurementSystem.IMPERIAL) {
                // A date with no history entry counts as 0 drunk, so its progress reads as empty.
                BriroRaStats(
                    waterDrunkHistory[date]?.imperial() ?: 0,
                    recommendedDailyVolume.imperial(),
                    goalAchievedDays.imperialCount(),
                    totalWaterDrunk.imperial()
                )
            } else {
                BriroRaStats(
                    waterDrunkHistory[date]?.metric() ?: 0,
                    recommendedDailyVolume.metric(),
                    goalAchievedDays.metricCount(),
                    totalWaterDrunk.metric()
                )
            }
        }

    }

}

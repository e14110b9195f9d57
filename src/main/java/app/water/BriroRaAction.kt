/*
 * Actions for the water tracker: five argument-free commands, a loaded-data result that the
 * reducer turns into the Loaded state, and AddWater, which carries a date and a volume.
 */
package app.water

import com.jalvivo.obvibex.domainwatertracker.model.GoalAchievedDays
import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume
import java.time.LocalDate
import redux.ReduxAction

sealed class BriroRaAction : ReduxAction {

    object Initialize : BriroRaAction()

    object Refresh : BriroRaAction()

    object Dismiss : BriroRaAction()

    object SwitchToMetric : BriroRaAction()

    object SwitchToImperial : BriroRaAction()

    /**
     * Each field is copied unchanged into BriroRaState.Loaded, replacing whatever state came
     * before.
     */
    data class BriroRaDataLoaded(
        val waterDrunkHistory: Map<LocalDate, WaterVolume>,
        val totalWaterDrunk: WaterVolume,
        val goalAchievedDays: GoalAchievedDays,
        val recommendedDailyVolume: WaterVolume,
    ) : BriroRaAction()

    data class AddWater(
        val date: LocalDate,
        val volume: WaterVolume,
    ) : BriroRaAction()
}

/*
 * Pure state transition for the water tracker. BriroRaDataLoaded replaces any state with Loaded.
 * AddWater and the two unit switches change only an already Loaded state and return any other
 * state as it is. Initialize, Refresh and Dismiss never change state.
 */
package app.water

import com.jalvivo.obvibex.domainwatertracker.model.WaterVolume

class BriroRaReducer : (BriroRaState, BriroRaAction) -> BriroRaState {

    override operator fun invoke(
        lastState: BriroRaState,
        action: BriroRaAction,
    ): BriroRaState = reduce(lastState = lastState, action = action)

    companion object {

        @JvmStatic
        fun reduce(
            lastState: BriroRaState,
            action: BriroRaAction,
        ): BriroRaState {
            // The when is exhaustive over the sealed BriroRaAction, so a new action subtype will
            // not compile until it is handled here.
            return when (action) {

                is BriroRaAction.BriroRaDataLoaded -> {
                    BriroRaState.Loaded(
                        waterDrunkHistory = action.waterDrunkHistory,
                        totalWaterDrunk = action.totalWaterDrunk,
                        goalAchievedDays = action.goalAchievedDays,
                        recommendedDailyVolume = action.recommendedDailyVolume,
                    )
                }

                is BriroRaAction.AddWater -> {
                    if (lastState is BriroRaState.Loaded) {
                        val waterDrunkHistory = lastState.waterDrunkHistory
                        // If the date already holds v and w is added, the entry becomes v + w; a
                        // date with no entry starts from WaterVolume(0, 0).
                        val addedVolume = (waterDrunkHistory[action.date] ?: WaterVolume(0, 0)) + action.volume
                        lastState.copy(
                            waterDrunkHistory = waterDrunkHistory + (action.date to addedVolume),
                            totalWaterDrunk = lastState.totalWaterDrunk + action.volume,
                        )
                    } else {
                        lastState
                    }
                }

                is BriroRaAction.SwitchToMetric -> {
                    if (lastState is BriroRaState.Loaded) {
                        val phase = lastState.goalAchievedDays
                        // Each SwitchToMetric adds one to mlGoalAchievedDays, so 3 becomes 4;
                        // SwitchToImperial does the same to ozGoalAchievedDays.
                        lastState.copy(
                            goalAchievedDays = phase.copy(mlGoalAchievedDays = phase.mlGoalAchievedDays + 1),
                        )
                    } else {
                        lastState
                    }
                }

                is BriroRaAction.SwitchToImperial -> {
                    if (lastState is BriroRaState.Loaded) {
                        val phase = lastState.goalAchievedDays
                        lastState.copy(
                            goalAchievedDays = phase.copy(ozGoalAchievedDays = phase.ozGoalAchievedDays + 1),
                        )
                    } else {
                        lastState
                    }
                }

                is BriroRaAction.Initialize,
                is BriroRaAction.Refresh,
                is BriroRaAction.Dismiss,
                -> lastState
            }
        }
    }
}

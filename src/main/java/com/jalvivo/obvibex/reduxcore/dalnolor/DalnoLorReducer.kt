/*
 * Applies DalnoLorAction2 edits by writing an adjusted cycle into the overriddenCycleInfo of a
 * ProfilePresent data state, and returns any other state unchanged. Each branch starts from the
 * existing override, or from the cycle the timeline finds on the action's currentDate when there
 * is none. Repeated edits therefore build on one another, while cycleTimeline itself is never
 * replaced.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.nordatra.DalnoLorState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState as DalnoLorDataState

/**
 * DalnoLorAction2 is sealed, so the when below needs no else branch, and a new subtype will not
 * compile until it gets one.
 */
public object DalnoLorReducer : (DalnoLorState, DalnoLorAction2) -> DalnoLorState {

    override fun invoke(
        state: DalnoLorState,
        action: DalnoLorAction2,
    ): DalnoLorState {
        // Copying into a local val lets the is check smart-cast it to ProfilePresent inside each
        // branch.
        val dataState = state.dataState
        return when (action) {
            is DalnoLorAction2.UpdateCycleDay -> if (dataState is DalnoLorDataState.ProfilePresent) {
                val cycleDuringScreen =
                    dataState.overriddenCycleInfo
                        ?: dataState.cycleTimeline.findCycleOn(action.currentDate)
                // The cycle start lies cycleDay days before the current date
                val drainRoundEnd =
                    action.currentDate.minusDays(action.cycleDay.toLong())
                // Only start is replaced and phases carry over unchanged, so a cycleDay of 0 puts
                // the start on currentDate itself.
                val newCycleTimeline = cycleDuringScreen.copy(start = drainRoundEnd)
                state.copy(
                    dataState = dataState.copy(
                        overriddenCycleInfo = newCycleTimeline,
                    ),
                )
            } else state

            is DalnoLorAction2.UpdatePhaseDuration -> if (dataState is DalnoLorDataState.ProfilePresent) {
                val cycleDuringScreen =
                    dataState.overriddenCycleInfo
                        ?: dataState.cycleTimeline.findCycleOn(action.currentDate)
                // mapValues keeps every key and changes only the matching phase: {A=5, B=9} with B
                // and 7 gives {A=5, B=7}, and a phase that is not in the map leaves the map as it
                // was.
                val map = cycleDuringScreen.phases.mapValues { (phase, duration) ->
                    if (action.cyclePhase == phase) action.durationInDays else duration
                }
                state.copy(
                    dataState = dataState.copy(
                        overriddenCycleInfo = cycleDuringScreen.copy(
                            phases = map,
                        ),
                    ),
                )
            } else state
        }
    }
}

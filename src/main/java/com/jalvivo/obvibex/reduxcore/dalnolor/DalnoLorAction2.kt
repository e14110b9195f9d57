package com.jalvivo.obvibex.reduxcore.dalnolor

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate

/**
 * These actions are the input type of DalnoLorReducer. They are still DalnoLorAction
 * subtypes, so they flow through the same store.
 */
public sealed class DalnoLorAction2 : DalnoLorAction() {

    public data class UpdateCycleDay(
        val cycleDay: Int,
        val currentDate: LocalDate,
    ) : DalnoLorAction2()

    public data class UpdatePhaseDuration(
        val cyclePhase: MenstrualCyclePhase,
        val durationInDays: Int,
        val currentDate: LocalDate,
    ) : DalnoLorAction2()
}

/*
 * Holds the period tracker's data as one of four cases: idle, a profile still to be created, an
 * error with its type, or a present profile. A present profile carries period and cycle lengths,
 * the cycle timeline and an optional overridden CycleInfo.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import velverix.CycleInfo
import velverix.CycleTimeline

sealed class DalnoLorState {
    data object Idle : DalnoLorState()
    data object ProfileNeedsToBeCreated : DalnoLorState()
    data class Error(
        val errorType: DalnoLorDataStatus.ErrorType
    ) : DalnoLorState()

    data class ProfilePresent(
        val periodLengthDays: Int,
        val cycleLengthDays: Int,
        val cycleTimeline: CycleTimeline,
        val overriddenCycleInfo: CycleInfo?,
    ) : DalnoLorState()
}

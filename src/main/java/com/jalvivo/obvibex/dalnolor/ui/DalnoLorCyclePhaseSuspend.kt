/*
 * Passes the chosen item's phase to the loaded state's cycle phase action.
 */
package com.jalvivo.obvibex.dalnolor.ui

import app.prilafen.CyclePhaseItem

internal suspend fun DalnoLorCyclePhaseSuspend(
    state: DalnoLorViewState.Loaded,
    phaseItem: CyclePhaseItem
) {
    state.cyclePhaseAction.action(phaseItem.phase)
}

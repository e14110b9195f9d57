/*
 * Invokes the cycle card's click action taken from an already loaded view state.
 */
package com.jalvivo.obvibex.dalnolor.ui

internal suspend fun DalnoLorCycleCardSuspend(state: DalnoLorViewState.Loaded) {
    state.cycleCard.onClick.action()
}

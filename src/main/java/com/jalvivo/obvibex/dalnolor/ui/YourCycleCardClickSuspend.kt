/*
 * Forwards a click to the current content's cycle card handler.
 */
package com.jalvivo.obvibex.dalnolor.ui

/**
 * The state must be Content, or the cast throws ClassCastException.
 */
internal suspend fun YourCycleCardClickSuspend(state: DalnoLorViewState) {
    (state as DalnoLorViewState.Content).cycleCard.onClick()
}

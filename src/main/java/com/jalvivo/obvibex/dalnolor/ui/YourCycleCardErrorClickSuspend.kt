/*
 * Forwards a click to the current error's card handler.
 */
package com.jalvivo.obvibex.dalnolor.ui

/**
 * The state must be Error, or the cast throws ClassCastException.
 */
internal suspend fun YourCycleCardErrorClickSuspend(state: DalnoLorViewState) {
    (state as DalnoLorViewState.Error).errorCard.onClick()
}

/*
 * Invokes the second action held by an already loaded view state.
 */
package com.jalvivo.obvibex.dalnolor.ui

internal suspend fun DalnoLorSecondActionSuspend(state: DalnoLorViewState.Loaded) {
    state.secondAction.action()
}

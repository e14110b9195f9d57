/*
 * Invokes the first action held by an already loaded view state.
 */
package com.jalvivo.obvibex.dalnolor.ui

internal suspend fun DalnoLorFirstActionSuspend(state: DalnoLorViewState.Loaded) {
    state.firstAction.action()
}

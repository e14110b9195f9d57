/*
 * Invokes the third action held by an already loaded view state.
 */
package com.jalvivo.obvibex.dalnolor.ui

internal suspend fun DalnoLorThirdActionSuspend(state: DalnoLorViewState.Loaded) {
    state.thirdAction.action()
}

/*
 * Runs the error state's back-click action from a suspending context.
 */
package com.jalvivo.obvibex.nortetix.screens.settings


internal suspend fun ErrorScreenDismissEffect(state: SettingsViewState.Error) {
    state.backClick.action()
}

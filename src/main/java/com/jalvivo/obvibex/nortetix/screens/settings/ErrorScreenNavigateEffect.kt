/*
 * Runs the error state's reload action from a suspending context.
 */
package com.jalvivo.obvibex.nortetix.screens.settings


internal suspend fun ErrorScreenNavigateEffect(state: SettingsViewState.Error) {
    state.onReloadClick.action()
}

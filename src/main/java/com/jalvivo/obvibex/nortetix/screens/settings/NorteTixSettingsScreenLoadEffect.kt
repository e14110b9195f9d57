/*
 * Runs the loaded state's restart-click action from a suspending context.
 */
package com.jalvivo.obvibex.nortetix.screens.settings


internal suspend fun NorteTixSettingsScreenLoadEffect(screenState: SettingsViewState.Loaded) {
    screenState.restartClick.action()
}

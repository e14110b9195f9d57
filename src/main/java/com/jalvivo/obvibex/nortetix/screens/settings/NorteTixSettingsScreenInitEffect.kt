/*
 * Runs the loaded state's back-click action from a suspending context.
 */
package com.jalvivo.obvibex.nortetix.screens.settings


internal suspend fun NorteTixSettingsScreenInitEffect(screenState: SettingsViewState.Loaded) {
    screenState.backClick.action()
}

package com.jalvivo.obvibex.nortetix.screens.settings

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsState.LoadedState

/**
 * Delegates to restartClick on the loaded state and nothing else.
 */
internal suspend fun NorteTixSettingsScreenLoadEffect(screenState: LoadedState) {
    screenState.restartClick()
}

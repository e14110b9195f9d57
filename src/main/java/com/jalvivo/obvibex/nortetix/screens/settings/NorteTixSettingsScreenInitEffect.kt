package com.jalvivo.obvibex.nortetix.screens.settings

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsState.LoadedState

/**
 * Only forwards to backClick on the loaded state, nothing else.
 */
internal suspend fun NorteTixSettingsScreenInitEffect(screenState: LoadedState) {
    screenState.backClick()
}

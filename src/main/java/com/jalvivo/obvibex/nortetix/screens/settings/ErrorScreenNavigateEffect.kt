package com.jalvivo.obvibex.nortetix.screens.settings

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsState.ErrorState

/**
 * Reload from the error screen is delegated entirely to onReloadClick.
 */
internal suspend fun ErrorScreenNavigateEffect(state: ErrorState) {
    state.onReloadClick()
}

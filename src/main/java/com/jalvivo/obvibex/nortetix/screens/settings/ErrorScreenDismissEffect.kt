package com.jalvivo.obvibex.nortetix.screens.settings

import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsState.ErrorState

/**
 * Suspending wrapper so the back handler can run inside a launched coroutine.
 */
internal suspend fun ErrorScreenDismissEffect(state: ErrorState) {
    state.backClick()
}

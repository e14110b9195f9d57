/*
 * Splash state: Initial, or HistoryLoaded, which records whether the splash was shown.
 */
package com.jalvivo.obvibex.reduxcore.priviza

sealed interface PriviZaSplashState {
    data object Initial : PriviZaSplashState
    data class HistoryLoaded(val wasSplashShown: Boolean) : PriviZaSplashState
}

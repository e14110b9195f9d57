package com.jalvivo.obvibex.reduxcore.priviza

/**
 * The AI companion can be opened once its splash history is known.
 */
fun isAvailable(splashState: PriviZaSplashState): Boolean = splashState is PriviZaSplashState.HistoryLoaded

/*
 * Folds splash events into PriviZaSplashState, returning a new state for history and screen-view
 * events and the previous state otherwise.
 */
package com.jalvivo.obvibex.reduxcore.priviza

internal object PriviZaSplashReducer : (PriviZaSplashState, PriviZaEvent) -> PriviZaSplashState {
    override fun invoke(
        lastState: PriviZaSplashState,
        action: PriviZaEvent,
    ): PriviZaSplashState {
        return when (action) {
            is PriviZaEvent.HistoryLoaded -> PriviZaSplashState.HistoryLoaded(
                action.wasSplashShown
            )
            // Any prior state, Initial or HistoryLoaded(false), becomes HistoryLoaded(true). The
            // else branch only matches ContinueToPriviZa.
            PriviZaEvent.ScreenViewed -> PriviZaSplashState.HistoryLoaded(true)
            else -> lastState
        }
    }
}

package com.jalvivo.obvibex.reduxcore.priviza

import redux.ReduxAction

/**
 * ScreenViewed and HistoryLoaded feed PriviZaSplashReducer. HistoryLoaded carries whether the
 * splash was already shown.
 */
sealed interface PriviZaEvent : ReduxAction {
    data object ContinueToPriviZa : PriviZaEvent
    data object ScreenViewed : PriviZaEvent
    data class HistoryLoaded(val wasSplashShown: Boolean) : PriviZaEvent
}

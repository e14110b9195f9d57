package com.jalvivo.obvibex.reduxcore.priviza

import redux.ReduxAction

/**
 * Actions on the AI companion's session list (GlobalState.priviZaSessionsState).
 */
sealed interface PriviZaSessionsAction : ReduxAction {
    data object Fetch : PriviZaSessionsAction
    data object Load : PriviZaSessionsAction
    data object Delete : PriviZaSessionsAction
}

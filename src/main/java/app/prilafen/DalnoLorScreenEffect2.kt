/*
 * Suspends on the state's refreshEffect action and returns whatever it returns.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState

internal suspend fun DalnoLorScreenEffect2(state: DalnoLorViewState) =
    state.refreshEffect.action()

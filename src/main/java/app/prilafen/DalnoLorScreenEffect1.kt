/*
 * Suspends on the state's startEffect action and returns whatever it returns.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState

internal suspend fun DalnoLorScreenEffect1(state: DalnoLorViewState) =
    state.startEffect.action()

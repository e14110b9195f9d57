/*
 * Suspends on the state's updateEffect action and returns whatever it returns.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState

internal suspend fun DalnoLorScreenEffect3(state: DalnoLorViewState) =
    state.updateEffect.action()

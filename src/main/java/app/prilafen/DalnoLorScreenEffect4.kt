package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState

/**
 * Runs the same refresh effect as DalnoLorScreenEffect2 and returns its result.
 */
internal suspend fun DalnoLorScreenEffect4(state: DalnoLorViewState) =
    state.refreshEffect.action()

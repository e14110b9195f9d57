package app.home.actions

import app.chat.factory.GlobalState

/** The personal plan's content state, as the global state resolves it (toPaywallState). */
fun selectSolteBexState(state: GlobalState): SolteBexContentState = state.toPaywallState()

package app.purchase.trial

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.StateFlow

/**
 * The store's state, under the name the trial purchase view model reads it by (written from that
 * caller, as in the coach chat packages).
 */
internal fun GlobalStateMachine.stateFlow(): StateFlow<GlobalState> = state

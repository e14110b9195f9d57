/*
 * Returns the global state unchanged. The state holder uses it as its stateSelector, so the whole
 * state passes through.
 */
package onboarding.debugpanel

import app.chat.factory.GlobalState

// Global state identity function
internal object GlobalStateIdentity : (GlobalState) -> GlobalState {
    override fun invoke(state: GlobalState): GlobalState = state
}

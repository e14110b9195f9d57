package app.debugpanel.device

import app.chat.factory.GlobalState

/**
 * State mapper that passes the global state through unchanged.
 */
class IdentityMapper : (GlobalState) -> GlobalState {
    /**
     * Returns the very same instance; no field is copied or dropped.
     */
    override fun invoke(state: GlobalState): GlobalState = state
}

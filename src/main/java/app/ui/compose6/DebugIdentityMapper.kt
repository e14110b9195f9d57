package app.ui.compose6

import app.chat.factory.GlobalState

// Passes the global state through unchanged
internal class DebugIdentityMapper : (GlobalState) -> GlobalState {
  /**
   * Returns the same instance, so nothing is copied or narrowed.
   */
  override fun invoke(state: GlobalState): GlobalState = state
}

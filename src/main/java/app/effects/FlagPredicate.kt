/*
 * Predicate selected by kind: kind 0 checks that the chat state is Loaded and Authorized, and any
 * other kind casts its argument to ReorderItemInfo and returns true.
 */
package app.effects

import app.chat.effects.AuthorizationState
import app.chat.effects.StreamChatState
import app.chat.factory.GlobalState
import app.reorder.ReorderItemInfo

class FlagPredicate(
  private val kind: Int,
) : (Any?) -> Boolean {
  override fun invoke(item: Any?): Boolean = when (kind) {
    0 -> {
      // For kind 0, an argument that is not a GlobalState throws ClassCastException instead of
      // yielding false.
      val globalState = item as GlobalState
      val state = globalState.chatState
      state is StreamChatState.Loaded &&
        state.authorizationState is AuthorizationState.Authorized
    }

    else -> {
      item as ReorderItemInfo
      true
    }
  }
}

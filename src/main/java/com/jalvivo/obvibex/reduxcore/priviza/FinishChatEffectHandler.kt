/*
 * Calls chatRepository.finishChat with no arguments after checking the generic action and state
 * types.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FinishChatEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    // Any other action, or a state that is not GlobalState, fails here with ClassCastException.
    action as PriviZaAction.SessionAction.FinishChat
    state as GlobalState
    dependencies.chatRepository.finishChat()
  }
}

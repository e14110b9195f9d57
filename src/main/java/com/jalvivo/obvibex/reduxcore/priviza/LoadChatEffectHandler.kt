/*
 * Calls chatRepository.loadChat with no arguments after the generic inputs pass their type casts.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadChatEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    // The casts are the only checks; a mismatch throws ClassCastException before loadChat runs.
    action as PriviZaAction.ChatAction.LoadChat
    state as GlobalState
    dependencies.chatRepository.loadChat()
  }
}

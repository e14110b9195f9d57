/*
 * Calls chatRepository.requestReply with no arguments once the action and state are cast to their
 * expected types.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RequestReplyEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    // A wrong action type throws ClassCastException, so requestReply is not reached.
    action as PriviZaAction.ChatAction.RequestReply
    state as GlobalState
    dependencies.chatRepository.requestReply()
  }
}

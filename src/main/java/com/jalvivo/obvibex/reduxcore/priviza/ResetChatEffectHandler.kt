/*
 * Calls chatRepository.resetChat with no arguments after casting the untyped inputs.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetChatEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    // The generic parameters give no compile-time check, so these casts enforce ResetChat and
    // GlobalState at run time.
    action as PriviZaAction.SessionAction.ResetChat
    state as GlobalState
    dependencies.chatRepository.resetChat()
  }
}

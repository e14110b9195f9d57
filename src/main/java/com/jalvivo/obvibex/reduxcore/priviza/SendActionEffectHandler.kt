/*
 * Passes the SendAction payload to chatRepository.sendAction; the state cast only checks the type,
 * and no state data is used.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SendActionEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as PriviZaAction.ChatAction.SendAction
    state as GlobalState
    dependencies.chatRepository.sendAction(action.payload)
  }
}

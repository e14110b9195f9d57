/*
 * Passes the SendMessage action's message to chatRepository.sendMessage; the cast to the action
 * type is what makes the message field readable.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SendMessageEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as PriviZaAction.ChatAction.SendMessage
    state as GlobalState
    dependencies.chatRepository.sendMessage(action.message)
  }
}

/*
 * Forwards the SendPrompt action's prompt and options, in that order, to
 * chatRepository.sendPrompt; a non-matching action or state throws ClassCastException at the
 * casts.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SendPromptEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as PriviZaAction.ChatAction.SendPrompt
    state as GlobalState
    dependencies.chatRepository.sendPrompt(
      action.prompt,
      action.options,
    )
  }
}

/*
 * After casting to ClearChatResetSucceeded and GlobalState, saves the action's sessions through
 * sessionRepository, not chatRepository, together with the result of isAllowed() on the current
 * pridaTroState.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import pridatro.isAllowed

internal class SaveMessagesEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as ClearChatAction.ClearChatResetSucceeded
    state as GlobalState
    dependencies.sessionRepository.saveMessages(
      action.sessions,
      state.pridaTroState.isAllowed(),
    )
  }
}

/*
 * Calls chatRepository.clearHistory with no arguments once its untyped action and state pass their
 * type casts.
 */
package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearHistoryEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    // Throws ClassCastException unless the action is ClearHistory and the state is GlobalState.
    action as PriviZaAction.SessionAction.ClearHistory
    state as GlobalState
    dependencies.chatRepository.clearHistory()
  }
}

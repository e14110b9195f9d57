package com.jalvivo.obvibex.reduxcore.priviza

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateStateEffectHandler<InputState, S : Any, A : Any>(
  private val dependencies: PriviZaApi,
) : ReduceHandler<InputState, S, A> {
  override suspend fun reduce(action: InputState, state: S) {
    action as PriviZaEvent.StateChanged
    state as GlobalState
    // Sends the current pridaTroState from GlobalState, not data from the StateChanged event, to
    // the repository.
    dependencies.chatRepository.updateState(state.pridaTroState)
  }
}

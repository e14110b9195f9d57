/*
 * State handler that ignores the given state and only suspends on the OneTrust middleware's
 * awaitStatus before returning.
 */
package onetrust.state

import app.chat.factory.GlobalState

import app.miberio.dsl.StateHandler

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects

internal class RefreshConsentAction<InputState : GlobalState>(private val oneTrust: OneTrustSideEffects) : StateHandler<InputState> {
  override suspend fun handle(state: InputState) {
    oneTrust.middleware.awaitStatus()
  }
}

package onetrust.state

import app.miberio.dsl.InStateBuilderBlock

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects

internal class ConsentStateUpdater(private val oneTrust: OneTrustSideEffects) : (InStateBuilderBlock) -> Unit {
  override fun invoke(block: InStateBuilderBlock) {
    // Registers an unordered action that suspends on the middleware's awaitConsent.
    block.addUnordered(action = RefreshStatusAction(oneTrust))
  }
}

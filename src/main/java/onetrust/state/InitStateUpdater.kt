package onetrust.state

import app.miberio.dsl.InStateBuilderBlock

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects

internal class InitStateUpdater(private val oneTrust: OneTrustSideEffects) : (InStateBuilderBlock) -> Unit {
  override fun invoke(block: InStateBuilderBlock) {
    // Registers an unordered action that suspends on the middleware's awaitStatus.
    block.addUnordered(action = RefreshConsentAction(oneTrust))
  }
}

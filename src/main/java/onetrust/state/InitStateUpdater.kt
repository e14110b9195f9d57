/*
 * Adds a RefreshConsentAction built from the given OneTrust side effects to an in-state builder
 * block; that handler suspends on the middleware's awaitStatus.
 */
package onetrust.state

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustSideEffects

internal class InitStateUpdater(private val oneTrust: OneTrustSideEffects) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
  override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
    block.addUnordered(RefreshConsentAction(oneTrust))
  }
}

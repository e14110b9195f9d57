/*
 * Forwards one GlobalState snapshot to the misc middleware's onPurchase: the resolved FendaDex
 * state, a feature-access state built from it, story history, versioned content and purchase
 * state.
 */
package braratix

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class FendaDexSideEffect<InputState>(
  val owner: NorteTixStoreConfig,
) : StateHandler<InputState> {

  override suspend fun handle(state: InputState) {
    state as GlobalState

    owner.norteTixMiscMiddleware.onPurchase(
      state.resolveFendaDexState(),
      FeatureAccessStateFactory.create(state),
      state.storiesState.historyState,
      state.norteTixState.versionedContentState,
      state.billingState.purchaseState,
    )
  }
}

package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Unlike the other handlers, this one takes TelneToSideEffects, not the store. Back on the
 * upgrade offer calls loadProgress, the repository member no other action calls.
 */
class TelneToFetchHandler(
    val delegate: TelneToSideEffects
) : ReduceHandler<TelneToAction.TelneToOfferUpgradeBackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: TelneToAction.TelneToOfferUpgradeBackClicked,
        state: GlobalState
    ) {
        delegate.telneToPurchaseMiddleware.loadProgress()
    }
}

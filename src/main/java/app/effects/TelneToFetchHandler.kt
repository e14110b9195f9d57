package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Unlike the other handlers, this one takes TelneToSideEffects, not the store. Back on the
 * upgrade offer only navigates back.
 */
class TelneToFetchHandler<InputState : GlobalState, S : InputState, A : TelneToAction>(
    val delegate: TelneToSideEffects
) : ReduceHandler<InputState, S, A> {

    @Suppress("RedundantSuspendModifier")
    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        action as TelneToAction.TelneToOfferUpgradeBackClicked
        state as GlobalState
        with(delegate.purchaseMiddleware) {
            navigateBack()
        }
    }
}

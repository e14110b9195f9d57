package purchase.flow

import app.chat.factory.GlobalState
import app.sideeffect.OnActionSideEffectInvoker
import app.upsell.UpsellAction

class PurchaseEventHandler<InputState, S, A>(
    private val dependencies: PurchasesStoreMiddleware
) : OnActionSideEffectInvoker<UpsellAction.IncreaseUpsellImpressionsCount, GlobalState> {

    override suspend fun reduce(
        action: UpsellAction.IncreaseUpsellImpressionsCount,
        appState: GlobalState
    ) {
        // Runs on every impressions-count action; only the current upsell state is passed, nothing
        // from the action.
        dependencies.upsellMiddleware.increaseImpressions(
            state = appState.upsellState.instance
        )
    }
}

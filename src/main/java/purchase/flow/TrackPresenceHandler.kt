package purchase.flow

import app.chat.factory.GlobalState
import app.sideeffect.OnEnterSideEffectInvoker

internal class TrackPresenceHandler<InputState>(
    private val dependencies: PurchasesStoreMiddleware
) : OnEnterSideEffectInvoker<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        // Dispatches a retrying load on every entry; the entered state is not read.
        dependencies.actionDispatcher.dispatch(PurchaseStoreAction.Load(retry = true))
    }
}

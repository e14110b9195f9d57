package purchase.flow

import app.chat.factory.GlobalState
import app.sideeffect.OnEnterSideEffectInvoker

internal class ReloadHandler<InputState>(
    private val dependencies: PurchasesStoreMiddleware
) : OnEnterSideEffectInvoker<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        // The entered state is ignored; handle() takes no arguments.
        dependencies.localPurchaseValuesMiddleware.handle()
    }
}

/*
 * Conditional effect that tracks purchase state. It sends the loaded user and purchaseState to
 * analytics only when user properties are loaded and billing is a
 * PurchaseFlowState.ValidatedState.
 */
package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import purchase.flow.PurchaseFlowState

internal class UpdateSyncHandler<T, InputState>(
    private val handler: DatePickerProps,
) : ConditionalEffectHandler<T, InputState> {

    override suspend fun handle(input: Any, action: Any) {
        // input must be a Pair, but neither of its elements is read.
        input as Pair<*, *>
        action as GlobalState
        val loadState = action.userState.userPropertiesState
        val billingState = action.billingState
        if (loadState is LoadState.Loaded && billingState is PurchaseFlowState.ValidatedState) {
            handler.userAnalytics.trackPurchaseState(loadState.user, billingState.purchaseState)
        }
    }
}

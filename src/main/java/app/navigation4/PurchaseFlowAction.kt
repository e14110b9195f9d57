package app.navigation4

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import redux.UiEffect

/**
 * Actions of one purchase flow, from the paywall being viewed to the purchase being finished.
 * PurchaseFlowReducer2 passes each of them to the purchase flow reducer. StartBillingFlow and
 * StartUpgradeFlow are also UI effects: the purchase screens turn them into billing client calls.
 */
sealed class PurchaseFlowAction : PurchaseAction {

    data class Viewed(val flowSource: NavigationEvent) : PurchaseFlowAction()

    data class PurchaseSelected(
        val skuId: String,
        val flowSource: NavigationEvent,
    ) : PurchaseFlowAction()

    data object BuyPurchase : PurchaseFlowAction()

    data object UpgradePurchase : PurchaseFlowAction()

    /** Sent instead of the billing flow when the purchase simulator is on. */
    data object OverrideSelectedPurchase : PurchaseFlowAction()

    data class StartBillingFlow(val subscriptionId: String) : PurchaseFlowAction(), UiEffect

    data class StartUpgradeFlow(
        val subscriptionId: String,
        val oldPurchaseToken: String,
    ) : PurchaseFlowAction(), UiEffect

    data class PurchaseBought(val isPending: Boolean) : PurchaseFlowAction()

    data object PurchaseCanceled : PurchaseFlowAction()

    data class PurchaseFailed(val error: Throwable) : PurchaseFlowAction()

    data class PurchaseFlowFinished(
        val flowSource: NavigationEvent,
        val productId: String,
    ) : PurchaseFlowAction()

    data class PolicyClicked(
        val policyType: PolicyType,
        val flowSource: NavigationEvent,
    ) : PurchaseFlowAction()

    data class BackClicked(val flowSource: NavigationEvent) : PurchaseFlowAction()

    data class Close(val flowSource: NavigationEvent) : PurchaseFlowAction()

    data object Finish : PurchaseFlowAction()

    /** Actions of the subscription management (downgrade) screen. */
    sealed class Action : PurchaseFlowAction() {
        data object DowngradeClicked : Action()

        data object OnFinishCanceling : Action()
    }
}

/*
 * Each constant wraps one of the billing library's ReplacementMode ints and exposes it as
 * replacementMode, the value a subscription update's params take.
 */
package subscription

import com.android.billingclient.api.BillingFlowParams

/**
 * How a subscription upgrade is charged: the billing library's replacement modes.
 */
enum class ProrationMode(val replacementMode: Int) {
    /**
     * Only replacementMode holds the library's value; the enum's ordinal is just this declaration
     * order.
     */
    WITH_TIME_PRORATION(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION),
    CHARGE_PRORATED_PRICE(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE),
    WITHOUT_PRORATION(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION),
    CHARGE_FULL_PRICE(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE),
    DEFERRED(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED),
}

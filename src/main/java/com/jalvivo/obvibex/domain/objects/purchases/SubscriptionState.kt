/*
 * Models subscription status as subscribed in one of five ways, not subscribed, or expired.
 */
package com.jalvivo.obvibex.domain.objects.purchases

sealed class SubscriptionState {

    sealed class Subscribed : SubscriptionState() {
        /**
         * The purchase is private, so callers cannot read it, yet it still drives equals, hashCode
         * and toString.
         */
        data class Subscription(private val purchase: Purchase) : Subscribed()
        data class Product(private val purchase: Purchase) : Subscribed()
        object GiftSubscription : Subscribed()
        object ServerSubscription : Subscribed()
        object FreeChinaAccess : Subscribed()
    }

    object NotSubscribed : SubscriptionState()

    object Expired : SubscriptionState()
}

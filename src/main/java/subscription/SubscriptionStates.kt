package subscription

import com.jalvivo.obvibex.domain.objects.purchases.SubscriptionState

/** Reads on the user's subscription state. */
object SubscriptionStates {

    /**
     * Whether a subscribed user's coach chat opens restricted. The subscribed states carry nothing
     * that limits the chat, so a subscribed state is never restricted; the states that are not
     * subscribed are restricted by the caller.
     */
    fun isRestricted(state: SubscriptionState.Subscribed): Boolean = false
}

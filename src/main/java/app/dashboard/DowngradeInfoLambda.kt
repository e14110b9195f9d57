package app.dashboard

import app.subscription.events.DowngradeSubscriptionCloseClicked
import app.navigation4.NavigationEvent

/**
 * Captures a DowngradeSubscription navigation event at construction; invoke, which must run in a
 * coroutine, dispatches DowngradeSubscriptionCloseClicked carrying that event through the
 * context's actionDispatcher.
 */
class DowngradeInfoLambda(
    private val holder: DowngradeViewStateContext,
    private val stateItem: NavigationEvent.DowngradeSubscription
) {
    suspend operator fun invoke() {
        holder.actionDispatcher.dispatch(DowngradeSubscriptionCloseClicked(stateItem))
    }
}

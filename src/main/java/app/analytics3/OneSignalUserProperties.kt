package app.analytics3

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import user.User2

/**
 * The user's OneSignal tags, sent through the tracker the dependencies' analytics proxy holds.
 */
internal fun UserPropertiesDependencies.updateCoachName(coachName: String) {
    analyticsProxy.analytics.updateOneSignalTags(mapOf("coach_name" to coachName))
}

/** The subscription tag ("1" while a purchase is active) for every account, signed in or not. */
internal fun UserPropertiesDependencies.updateUserProperties(user: User2, purchaseState: PurchaseState) {
    analyticsProxy.analytics.updateOneSignalTags(
        mapOf("subscribed" to if (purchaseState is PurchaseState.Purchase) "1" else "0")
    )
}

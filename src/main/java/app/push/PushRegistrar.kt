/*
 * A contract for suspending push registration, returning an optional id with a OneSignal
 * subscription status, or null.
 */
package app.push

import com.onesignal.user.internal.subscriptions.SubscriptionStatus

interface PushRegistrar {

    suspend fun registerForPush(): PushRegistrationResult?

    class PushRegistrationResult(
        val id: String?,
        val status: SubscriptionStatus
    )
}

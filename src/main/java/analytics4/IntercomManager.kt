package analytics4

import app.di.factory4.PridaTroState
import app.events2.AnalyticsEvent
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import user.User2

/**
 * The app's front to the Intercom support chat. IntercomSdkFactory builds the one implementation
 * (IntercomManager2) over the push client proxy; the middlewares, the push service, the logout
 * flow and IntercomInitializer reach Intercom only through these members.
 */
interface IntercomManager {

    /** Sets the SDK up at application start. */
    fun initialize()

    /** Registers the signed-in user with Intercom. */
    fun registerUser()

    /** Sends the user's attributes: the purchase state and the resolved web tags. */
    fun setUpIntercomUser(appUser: User2, purchaseState: PurchaseState, pridatro: PridaTroState.Resolved)

    /** Opens the messenger. */
    fun displayMessenger()

    /** Sends one tracked event (food, workout, heart rate, sleep, scale weight) to Intercom. */
    fun trackRecentEvents(event: AnalyticsEvent)

    /** Sends the current subscription when the Intercom flag turns on. */
    fun syncSubscription()

    /** Clears what was sent when the Intercom flag turns off. */
    fun reset()

    /** Hands the push token on to Intercom. */
    fun sendTokenToIntercom(token: String)

    /** Whether a push message's data came from Intercom. */
    fun isIntercomPush(data: Map<String, String>): Boolean

    /** Shows an Intercom push message; the push service waits for it. */
    suspend fun handlePush(data: Map<String, String>)

    /** Logs the user out of Intercom. */
    fun logout()
}

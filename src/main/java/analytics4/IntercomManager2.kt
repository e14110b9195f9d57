/*
 * Bridges the app's IntercomManager calls to the Intercom SDK. Every call that needs the client
 * goes through intercom(), which checks the tracker's INTERCOM switch, runs the one-time SDK
 * set-up if it hasn't run yet, and only then returns the client, so callers need no set-up order
 * of their own. Analytics events are turned into an event name and a metadata map before they are
 * logged. The push methods, syncSubscription and reset hand off to the proxy or the tracker
 * without that check.
 */
package analytics4

import android.app.Application
import app.dalnolor.prefs.DalnoLorPrefs
import app.di.factory4.PridaTroState
import app.events2.AnalyticsEvent
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.platformcore.SdkType
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import tracking.SdkListener
import tracking.SdkTracker
import user.User2

/**
 * The app's IntercomManager (IntercomSdkFactory builds it). Intercom is used only while the tracker
 * has it enabled, and is set up on first use. Pushes go through the push client proxy; the user is
 * registered under the stored user id, and its attributes come from the repository.
 */
class IntercomManager2(
    private val sdkConfig: DalnoLorPrefs,
    private val repository: AnalyticsEventFactory,
    private val client: IntercomProxy,
    private val application: Application,
    private val tracker: SdkTracker,
    private val listener: SdkListener,
) : IntercomManager {

    /**
     * Shared by initialize() and intercom(). It is set only after Intercom.initialize returns, so
     * a set-up that throws is tried again on the next call.
     */
    private var initialized = false

    override fun initialize() {
        // While Intercom is disabled nothing is set up here, but any later call through intercom()
        // sets it up once the tracker enables it.
        if (tracker.isEnabled(SdkType.INTERCOM)) initIfNecessary()
    }

    /** Does nothing while no user id is stored. */
    override fun registerUser() {
        val userId = sdkConfig.userId ?: return
        // A disabled Intercom skips the login as silently as a missing user id does.
        intercom()?.loginIdentifiedUser(Registration.create().withUserId(userId))
    }

    override fun setUpIntercomUser(appUser: User2, purchaseState: PurchaseState, pridatro: PridaTroState.Resolved) {
        val intercom = intercom() ?: return
        // The repository folds the user, purchase state and pridatro state into a name, a language
        // and the ordered custom attributes.
        val params = repository.createUserEvent(appUser, purchaseState, pridatro)
        intercom.updateUser(
            UserAttributes.Builder()
                .withName(params.name)
                .withLanguageOverride(params.language)
                .withCustomAttributes(params.attributes)
                .build()
        )
    }

    override fun displayMessenger() {
        intercom()?.present()
    }

    override fun trackRecentEvents(event: AnalyticsEvent) {
        val intercom = intercom() ?: return
        // Each event type gets a fixed name and metadata keyed by its fields, e.g. TrackSleep
        // becomes "track_sleep_data" with {"totalSleepSpent": value}. Both scale variants share
        // "scale_weight_event", and Partial sends only weight, BMI and date.
        val (name, metadata) = when (event) {
            is AnalyticsEvent.TrackFood -> "track_food" to
                mapOf("calories" to event.calories, "title" to event.title, "mealTime" to event.mealTime)
            is AnalyticsEvent.TrackWorkout -> "track_workout" to
                mapOf("title" to event.title, "duration" to event.duration)
            is AnalyticsEvent.TrackHeartRate -> "track_heart_rate" to
                mapOf("min" to event.min, "max" to event.max, "average" to event.average)
            is AnalyticsEvent.TrackSleep -> "track_sleep_data" to mapOf("totalSleepSpent" to event.totalSleepSpent)
            // A day without band data is sent under the name of the event it stands for, with no data.
            is AnalyticsEvent.TrackNoData -> event.name to emptyMap()
            is AnalyticsEvent.ScaleWeightEvent.Data.Full -> "scale_weight_event" to mapOf(
                "userWeightRate" to event.userWeightRate,
                "userBMI" to event.userBMI,
                "userFatRate" to event.userFatRate,
                "userMuscleRate" to event.userMuscleRate,
                "userVisceralRate" to event.userVisceralRate,
                "userWaterRate" to event.userWaterRate,
                "userMeasurementDate" to event.userMeasurementDate,
            )
            is AnalyticsEvent.ScaleWeightEvent.Data.Partial -> "scale_weight_event" to mapOf(
                "userWeightRate" to event.userWeightRate,
                "userBMI" to event.userBMI,
                "userMeasurementDate" to event.userMeasurementDate,
            )
        }
        intercom.logEvent(name, metadata)
    }

    override fun syncSubscription() {
        // Only the tracker is told; the client and the initialized flag are left as they are.
        tracker.refresh(SdkType.INTERCOM)
    }

    override fun reset() {
        tracker.reset(SdkType.INTERCOM)
    }

    override fun sendTokenToIntercom(token: String) {
        // Push calls skip the enabled check, so tokens and messages reach Intercom even while the
        // tracker has it disabled.
        client.sendTokenToIntercom(token)
    }

    override fun isIntercomPush(data: Map<String, String>): Boolean = client.isIntercomPush(data)

    override suspend fun handlePush(data: Map<String, String>) {
        client.handlePush(data)
    }

    override fun logout() {
        intercom()?.logout()
    }

    /** The set-up client, or null while the tracker has Intercom disabled. */
    private fun intercom(): Intercom? {
        if (!tracker.isEnabled(SdkType.INTERCOM)) return null
        initIfNecessary()
        // The client is asked for only after the set-up above, which the SDK needs first.
        return Intercom.client()
    }

    private fun initIfNecessary() {
        if (!initialized) {
            // The application and the two constants below are passed on unchanged.
            Intercom.initialize(application, INTERCOM_API_KEY, INTERCOM_APP_ID)
            initialized = true
        }
    }

    private companion object {
        const val INTERCOM_API_KEY = "YOUR_INTERCOM_API_KEY"
        const val INTERCOM_APP_ID = "YOUR_INTERCOM_APP_ID"
    }
}

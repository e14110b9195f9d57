/*
 * Decides when to open the in-app chat and which analytics events reach the chat service, acting
 * on state snapshots passed in by the caller. Deep links and chat requests both pass a consent
 * gate first, dispatching a consent-screen action in place of opening the messenger when consent
 * is missing. Food, workout and scale events are forwarded on purchase and consent checks alone.
 * Heart-rate and sleep events must also pass a daily gate, and each has its own last-sent
 * timestamp in the preferences store.
 */
package app.middleware

import analytics.bracelet.OpenConsentScreen
import analytics4.IntercomManager
import analytics4.ValueCallback
import androidx.datastore.preferences.core.edit
import app.band.state.BraceletsState
import app.datastore.IntercomDataStore
import app.datastore.LastHeartRateEventsSentFlow
import app.datastore.LastSleepEventsSentFlow
import app.datastore.SetLastHeartRateEventsSentAction
import app.datastore.SetLastSleepEventsSentAction
import app.deeplink2.DeepLinkAction
import app.deeplink3.DeepLink
import app.di.factory4.PridaTroState
import app.domain.model.TimeProvider
import app.events2.AnalyticsEvent
import app.events2.DeepLinkInteractor
import app.events2.ShowChat
import app.factories6.FeatureAccessState
import app.personaldata.PersonalDataEvent
import app.redux.ActionDispatcher
import app.scale.action.ScaleChatsConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveTrial
import com.jalvivo.obvibex.domainpurchasesmodel.models.isFullOrSubscriptionState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import com.jalvivo.obvibex.reduxcore.personaldata.PersonalDataCollectionReason
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import consents2.hasBandIntercomData
import consents2.isScaleDataToChatsGranted
import hardware.state.HardwareState
import purchase.flow.PurchaseFlowState
import user.User2 as User
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first

public class IntercomMiddlewareImpl(
    private val intercomManager: IntercomManager,
    private val storage: IntercomDataStore,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
    private val intercomAnalytics: ValueCallback,
) : DeepLinkInteractor {

    // Time of day after which the last band sync must have happened for band events to be sent
    private val eventTime: LocalTime = LocalTime.of(9, 0)

    override suspend fun handleDeepLink(
        purchaseFlowState: PurchaseFlowState,
        mode: DeepLinkMode,
        deepLink: DeepLink?,
        state: ConsentsState,
        hasConsent: Boolean
    ) {
        // Only an Intercom deep link that opened the app from outside is handled. It is marked
        // consumed even when the purchase state blocks both the chat and the consent screen. Any
        // other link or mode is left untouched here.
        if (deepLink is DeepLink.Intercom && mode == DeepLinkMode.APP_FROM_EXTERNAL) {
            val purchaseState = purchaseFlowState.purchaseState
            if (purchaseState.isFullOrSubscriptionState()) {
                // With a full or subscription purchase state, missing band chat data plus
                // `hasConsent` leads to the consent screen, and every other combination dispatches
                // `ShowChat`.
                if (state.hasBandIntercomData.not() && hasConsent) {
                    actionDispatcher.dispatch(OpenConsentScreen)
                } else {
                    actionDispatcher.dispatch(ShowChat)
                }
            }
            actionDispatcher.dispatch(DeepLinkAction.DeepLinkConsumed(deepLink))
        }
    }

    override suspend fun showChat(
        user: User,
        purchaseFlowState: PurchaseFlowState,
        pridaTroState: PridaTroState,
        featureAccessState: FeatureAccessState,
        hardwareState: HardwareState,
        consentsState: ConsentsState
    ) {
        val chatConsent = consentsState.consents[ConsentType.SCALE_DATA_TO_CHATS]
        // The scale chat consent counts as never answered when the entry is absent or its
        // `updatedAt` is null. The consent screen opens only if the chat-consent feature is
        // available and a scale is configured.
        val shouldShowChatConsent = featureAccessState.isFeatureAvailable(Feature.CHAT_CONSENT) &&
                hardwareState.hasScaleConfig &&
                chatConsent?.updatedAt == null
        if (shouldShowChatConsent) {
            val action = ScaleChatsConsentAction.OpenConsentScreen(ScaleChatsConsentSource.INTERCOM)
            actionDispatcher.dispatch(action)
        } else {
            intercomManager.registerUser()
            // User details are sent only when the purchase flow is validated and the other state
            // is resolved. Otherwise the messenger still opens with just the registration call
            // before it.
            if (purchaseFlowState is PurchaseFlowState.ValidatedState) {
                if (pridaTroState is PridaTroState.Resolved) {
                    intercomManager.setUpIntercomUser(
                        appUser = user,
                        purchaseState = purchaseFlowState.purchaseState,
                        pridatro = pridaTroState
                    )
                }
            }
            intercomManager.displayMessenger()
            intercomAnalytics.onValue(user.id)
            actionDispatcher.dispatch(PersonalDataEvent.CollectAnalyticsData(PersonalDataCollectionReason.ACCESSED_HOME))
        }
    }

    override suspend fun trackEvent(
        bracelets: BraceletsState,
        hardwareState: HardwareState,
        purchaseFlowState: PurchaseFlowState,
        consentsState: ConsentsState,
        event: AnalyticsEvent
    ) {
        // If today is D, this is D at 09:00, so a band sync at 08:30 on D fails the last condition
        // below and one at 09:15 passes it.
        val lastSyncTime = LocalDateTime.of(timeProvider.getLocalDate(), eventTime)
        // This is true only when the band's last activation time falls on a date other than today.
        // It is false when there is no band entry or no activation time.
        val eventWasSentThisDay = hardwareState.getItemForType(HardwareType.BAND)
            ?.activationData
            ?.lastActivationTime
            ?.isDifferentDay() == true
        // All six conditions must hold. This flag only gates heart-rate and sleep events; food,
        // workout and scale events ignore it.
        val shouldThrottle = hardwareState.hasBandConfig &&
                eventWasSentThisDay &&
                purchaseFlowState.purchaseState?.hasActiveTrial() == true &&
                consentsState.consents[ConsentType.BAND_DATA_TO_INTERCOM]?.consented == true &&
                consentsState.hasBandIntercomData &&
                bracelets.healthData.lastSync?.isAfter(lastSyncTime) == true

        val purchaseState = purchaseFlowState.purchaseState
        when (event) {
            is AnalyticsEvent.TrackFood,
            is AnalyticsEvent.TrackWorkout -> {
                if (purchaseState?.hasActiveTrial() == true) {
                    intercomManager.trackRecentEvents(event)
                }
            }

            is AnalyticsEvent.TrackHeartRate -> {
                handleHeartRateEvent(shouldThrottle, event)
            }

            is AnalyticsEvent.TrackSleep -> {
                handleSleepEvent(shouldThrottle, event)
            }

            is AnalyticsEvent.TrackNoData -> {
                // A no-data event is routed by name into the same daily gates as real heart-rate
                // or sleep events. Any other name is dropped.
                when (event.name) {
                    "track_heart_rate" -> handleHeartRateEvent(shouldThrottle, event)
                    "track_sleep_data" -> handleSleepEvent(shouldThrottle, event)
                }
            }

            is AnalyticsEvent.ScaleWeightEvent -> {
                // Scale events need both an active trial and the scale-to-chat consent.
                if (purchaseState?.hasActiveTrial() == true && consentsState.isScaleDataToChatsGranted) {
                    intercomManager.trackRecentEvents(event)
                }
            }
        }
    }

    override suspend fun updateFlag(enabled: Boolean) {
        when (enabled) {
            // When enabled, the subscription is synced; when disabled, the chat session is reset.
            true -> intercomManager.syncSubscription()
            else -> intercomManager.reset()
        }
    }

    // Sends the sleep event at most once per day and stores the time it was sent
    private suspend fun handleSleepEvent(
        shouldThrottle: Boolean,
        event: AnalyticsEvent
    ) {
        // `first()` reads the stored value once instead of collecting the flow.
        val lastEventsSent = LastSleepEventsSentFlow(storage.dataStore.data).first()
        // This is true when the last sleep event was stored on an earlier or later date than
        // today, so a second event on the same day is not sent.
        val eventIsThrottled = lastEventsSent.isDifferentDay()
        if (shouldThrottle && eventIsThrottled) {
            intercomManager.trackRecentEvents(event)
            val now = timeProvider.getEpochSeconds()
            // The timestamp is written only after the tracking call returns, which keeps the gate
            // open until a send has gone through.
            storage.dataStore.edit(SetLastSleepEventsSentAction(now))
        }
    }

    // Sends the heart rate event at most once per day and stores the time it was sent
    private suspend fun handleHeartRateEvent(
        shouldThrottle: Boolean,
        event: AnalyticsEvent
    ) {
        val lastEventsSent = LastHeartRateEventsSentFlow(storage.dataStore.data).first()
        // This uses the same daily rule as sleep, but reads its own heart-rate timestamp, so one
        // event type does not block the other.
        val eventIsThrottled = lastEventsSent.isDifferentDay()
        if (shouldThrottle && eventIsThrottled) {
            intercomManager.trackRecentEvents(event)
            val now = timeProvider.getEpochSeconds()
            storage.dataStore.edit(SetLastHeartRateEventsSentAction(now))
        }
    }

    // Epoch seconds (UTC) fall on a date other than the current one
    private fun Long.isDifferentDay(): Boolean {
        // The seconds are read as UTC, but they are compared with the provider's local date. For
        // example, 86400 gives the second day of 1970, and this returns false only if
        // `getLocalDate()` also returns that date.
        val currentTime = LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.UTC).toLocalDate()
        return timeProvider.getLocalDate().isEqual(currentTime).not()
    }
}

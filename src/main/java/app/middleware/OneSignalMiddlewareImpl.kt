/*
 * Connects app events to the push-messaging SDK and its analytics callbacks. Notification and
 * in-app message events go to oneSignalAnalytics, while onboarding and challenge milestones become
 * in-app triggers on oneSignalManager. State that must outlive a call sits in dataStore:
 * sendRequest sets the onboarding-message flag, and trackChallengeEvent later reads and clears it.
 * Each challenge counter goes up by one per call, and the new value is sent as that trigger's
 * value.
 */
package app.middleware

import app.analytics7.OneSignalAction
import app.analytics7.OneSignalHandler
import app.analytics7.OneSignalNotification
import app.analytics7.OneSignalState
import app.analytics7.OneSignalTag
import app.analytics7.OneSignalTrigger
import app.datastore.OneSignalDataStore
import app.domain.model.TimeProvider
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.sdk.management.onesignal.OneSignalServiceExtension
import kotlinx.coroutines.delay
import onesignal.OneSignalCallbacks
import onesignal.OneSignalManager
import profilesync.LoadState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class OneSignalMiddlewareImpl(
  private val actionDispatcher: ActionDispatcher,
  private val oneSignalManager: OneSignalManager,
  private val oneSignalAnalytics: OneSignalCallbacks,
  private val timeProvider: TimeProvider,
  private val dataStore: OneSignalDataStore
) : OneSignalHandler {

  /**
   * Hands out the notification events flow held by OneSignalServiceExtension; this class keeps no
   * flow of its own.
   */
  override fun getStateFlow(): MutableSharedFlow<OneSignalNotification> {
    return OneSignalServiceExtension.defaultNotificationEvents
  }

  override suspend fun updateOneSignalId() {
    // Wraps the external id the manager reports right now in a state and dispatches it, so the
    // store follows the SDK's id.
    val action = OneSignalAction.OneSignalUpdated(OneSignalState(oneSignalManager.getExternalId()))
    actionDispatcher.dispatch(action)
  }

  override fun reset() {
    // Copies only the SDK's current opt-in flag into analytics consent; no dataStore flag or
    // counter is touched.
    val consent = oneSignalManager.optedIn
    oneSignalAnalytics.updateConsent(consent)
  }

  override suspend fun sendRequest(action: OnboardingState) {
    // Any state other than InProgress is swapped for a default InProgress, so that default's phase
    // decides the result.
    val state = action as? OnboardingState.InProgress ?: OnboardingState.InProgress()
    if (state.phase == OnboardingPhase.Congratulations) {
      dataStore.setIsNeedShowOnboardingMessage(true)
    }
  }

  override suspend fun trackChallengeEvent() {
    // Waits SHOW_MESSAGE_DELAY before reading the flag; the flag is cleared before the trigger is
    // added, so a second call finds false and does not fire again.
    delay(SHOW_MESSAGE_DELAY)
    // Comparing with true also treats a null stored value as "not needed".
    if (dataStore.isNeedShowOnboardingMessage() == true) {
      dataStore.setIsNeedShowOnboardingMessage(false)
      handleLaunchTrigger(OneSignalTrigger.onboardingComplete())
    }
  }

  override fun handleState(userPropertiesState: LoadState) {
    (userPropertiesState as? LoadState.Loaded)?.also { loaded ->
      if (loaded.user.createdAt != 0L) {
        // createdAt is stored in seconds; the first day counts as day one
        val sessionValue = timeProvider.getCurrentTimeMillis().milliseconds -
          loaded.user.createdAt.seconds
        // Example: created 36 hours ago gives 1 whole day, so daysInApp is 2; created 3 hours ago
        // gives 0, so daysInApp is 1.
        val daysInApp = sessionValue.inWholeDays + 1
        oneSignalAnalytics.updateSessionValue(sessionValue = daysInApp)
      }
    }
  }

  override suspend fun trackChallengeSaleConfirmation() {
    // Read, add one, write back: a stored 4 becomes 5, is saved, and the trigger carries 5.
    val currentCount = dataStore.getChallengeSaleConfirmationSuccessCount() + 1
    dataStore.setChallengeSaleConfirmationSuccessCount(currentCount)
    handleLaunchTrigger(OneSignalTrigger.challengeSaleConfirmation(currentCount))
  }

  override suspend fun trackChallengeDayCheckTap() {
    // Same read-increment-write pattern as the sale counter, kept under its own stored count.
    val currentCount = dataStore.getSuccessChallengeDayCheckTapCount() + 1
    dataStore.setSuccessChallengeDayCheckTapCount(currentCount)
    handleLaunchTrigger(OneSignalTrigger.successChallengeDayCheck(currentCount))
  }

  override fun onNotificationReceived(oneSignalNotification: OneSignalNotification) {
    oneSignalAnalytics.updatePushReceived(
      pushId = oneSignalNotification.pushId,
      message = oneSignalNotification.text
    )
  }

  override fun onNotificationOpened(oneSignalNotification: OneSignalNotification) {
    oneSignalAnalytics.updatePushOpened(
      pushId = oneSignalNotification.pushId,
      message = oneSignalNotification.text
    )
  }

  override fun onInAppMessageViewed(messageId: String) {
    oneSignalAnalytics.onInAppMessageDisplayed(messageId)
  }

  override fun onInAppMessageActionClicked(messageId: String, actionId: String?) {
    oneSignalAnalytics.updateInAppMessageClicked(
      inAppMessageId = messageId,
      inAppMessageAction = actionId
    )
  }

  override suspend fun handleLaunchTrigger(trigger: OneSignalTrigger) {
    oneSignalManager.addTrigger(trigger.key, trigger.value)
  }

  override suspend fun updateTags(tags: List<OneSignalTag>) {
    // associate keeps the last value when keys repeat, so tags a=1 then a=2 send only a=2.
    val tagsMaps = tags.associate { it.key to it.value }
    oneSignalManager.addTags(
      tags = tagsMaps
    )
  }

  private companion object {
    /**
     * Delay in milliseconds used by trackChallengeEvent.
     */
    private const val SHOW_MESSAGE_DELAY = 1000L
  }

}

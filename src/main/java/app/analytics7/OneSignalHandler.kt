/*
 * Declares the operations that the OneSignal effects call. getStateFlow supplies notifications
 * that OneSignalSideEffects collects and re-dispatches as NotificationReceived actions, which then
 * reach onNotificationReceived; the suspend members are called from the suspending effect
 * handlers.
 */
package app.analytics7

import kotlinx.coroutines.flow.Flow
import app.onboarding.OnboardingState
import profilesync.LoadState

interface OneSignalHandler {
    fun getStateFlow(): Flow<OneSignalNotification>
    fun onNotificationReceived(notification: OneSignalNotification)
    fun onNotificationOpened(notification: OneSignalNotification)
    fun handleState(state: LoadState)
    suspend fun handleLaunchTrigger(trigger: OneSignalTrigger)
    suspend fun trackChallengeSaleConfirmation()
    suspend fun trackChallengeDayCheckTap()
    suspend fun trackChallengeEvent()
    suspend fun updateTags(tags: List<OneSignalTag>)
    fun reset()
    fun onInAppMessageViewed(messageId: String)
    fun onInAppMessageActionClicked(messageId: String, actionId: String?)
    suspend fun updateOneSignalId()
    suspend fun sendRequest(onboardingState: OnboardingState)
}

/*
 * Defines the closed set of actions for the OneSignal feature. Only OneSignalUpdated changes
 * stored state, through OneSignalReducer; every other case is matched in OneSignalSideEffects and
 * turned into a call on OneSignalHandler.
 */
package app.analytics7

import redux.ReduxAction

sealed interface OneSignalAction : ReduxAction {
    data class OneSignalUpdated(val oneSignalState: OneSignalState) : OneSignalAction
    data object UpdateOneSignalId : OneSignalAction

    data object UpdateProperties : OneSignalAction

    data class UpdateTags(val tags: List<OneSignalTag>) : OneSignalAction
    data class NotificationReceived(val oneSignalNotification: OneSignalNotification) : OneSignalAction

    data class NotificationOpened(val notification: OneSignalNotification) : OneSignalAction

    data class LaunchTrigger(val trigger: OneSignalTrigger) : OneSignalAction

    data object TrackSuccessChallengeDayCheckTap : OneSignalAction

    data object TrackChallengeSaleConfirmationSuccess : OneSignalAction

    data class InAppMessageViewed(val messageId: String) : OneSignalAction

    /**
     * actionId is nullable and reaches onInAppMessageActionClicked as is, so a click without an
     * action id is still reported.
     */
    data class InAppMessageActionClicked(val messageId: String, val actionId: String?) : OneSignalAction
}

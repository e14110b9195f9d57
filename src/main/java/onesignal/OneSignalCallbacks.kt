/*
 * Declares six callbacks for OneSignal events, plus default update methods. Each update method
 * forwards its arguments unchanged and in order to one callback, so an implementer overrides only
 * the callbacks.
 */
package onesignal

interface OneSignalCallbacks {
    fun onActionTaken(action: String, data: String)

    fun onUserIdChanged(externalId: String, internalId: String?)

    fun onSessionDuration(value: Long)

    fun onConsentChanged(value: Boolean)

    fun onTagChanged(tag: String, value: String)

    fun onInAppMessageDisplayed(publicId: String)

    /** The names the OneSignal middleware calls, each handed to the callback that tracks it. */
    fun updateConsent(consent: Boolean) = onConsentChanged(consent)

    fun updateSessionValue(sessionValue: Long) = onSessionDuration(sessionValue)

    /**
     * The push id arrives as the tag and the message as its value.
     */
    fun updatePushReceived(pushId: String, message: String) = onTagChanged(pushId, message)

    fun updatePushOpened(pushId: String, message: String) = onActionTaken(pushId, message)

    fun updateInAppMessageClicked(inAppMessageId: String, inAppMessageAction: String?) =
        onUserIdChanged(inAppMessageId, inAppMessageAction)
}

package onesignal

interface OneSignalCallbacks {
    fun onActionTaken(action: String, data: String)

    /**
     * internalId is nullable; externalId is always passed as a non-null string.
     */
    fun onUserIdChanged(externalId: String, internalId: String?)

    fun onSessionDuration(value: Long)

    fun onConsentChanged(value: Boolean)

    fun onTagChanged(tag: String, value: String)

    fun onInAppMessageDisplayed(publicId: String)
}

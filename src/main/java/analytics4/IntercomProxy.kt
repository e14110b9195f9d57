package analytics4

import android.app.Application
import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Intercom's push client with the application it needs: IntercomPushClientFactory builds it and
 * IntercomManager2 hands push tokens and messages on through it.
 */
class IntercomProxy(
    private val pushClient: IntercomPushClient,
    private val application: Application,
) {
    fun sendTokenToIntercom(token: String) = pushClient.sendTokenToIntercom(application, token)

    fun isIntercomPush(data: Map<String, String>): Boolean = pushClient.isIntercomPush(data)

    fun handlePush(data: Map<String, String>) = pushClient.handlePush(application, data)
}

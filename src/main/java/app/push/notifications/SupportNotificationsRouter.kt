package app.push.notifications

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import support.ZendeskManager

/**
 * Shows a support (Zendesk) push as a notification. A tap starts the app with the request id in
 * the intent, where HomeActivity's ZendeskIntentHandler opens the support request. The support desk
 * is handed in by the injectors; the notification needs nothing from it.
 */
class SupportNotificationsRouter(
    val zendeskManager: ZendeskManager,
    private val notificationsHelper: PushNotificationsHelper,
) {
    fun onReceivedPush(remoteMessage: RemoteMessage) {
        val requestId = remoteMessage.data[REQUEST_ID_KEY] ?: return
        val context = notificationsHelper.context
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.putExtra(REQUEST_ID_KEY, requestId)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // One request code per support request, so notifications for two requests keep their own ids.
        val contentIntent = PendingIntent.getActivity(
            context,
            requestId.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val channelItem = NotificationChannelItem.DEFAULT
        val builder = notificationsHelper.buildNotificationBuilder(remoteMessage, channelItem.name)
            .setPriority(channelItem.priority)
            .setContentIntent(contentIntent)
        notificationsHelper.postNotification(builder, channelItem)
    }

    private companion object {
        const val REQUEST_ID_KEY = "zendesk_sdk_request_id"
    }
}

package app.push.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.RemoteMessage
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import com.jalvivo.workoutme.R

/**
 * Builds and posts the app's notifications: each goes to its channel (created on first use) and a
 * tap opens HomeActivity at the channel's destination with the notification's extras.
 */
class PushNotificationsHelper(val context: Context) {

    val pendingIntentFactory = DestinationIntentFactory()

    /** Title and message come from the push's "title" and "message" data. */
    fun buildNotificationBuilder(remoteMessage: RemoteMessage, channelId: String): NotificationCompat.Builder {
        val message = remoteMessage.data["message"]
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(remoteMessage.data["title"])
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setAutoCancel(true)
    }

    fun showNotification(
        channelItem: NotificationChannelItem,
        titleText: Context.() -> String,
        messageText: Context.() -> String,
        intent: Bundle,
    ) {
        val message = context.messageText()
        val builder = NotificationCompat.Builder(context, channelItem.name)
            .setContentTitle(context.titleText())
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setPriority(channelItem.priority)
            .setContentIntent(pendingIntentFactory.createPendingIntent(context, channelItem.destinationTag, intent))
            .setAutoCancel(true)
        postNotification(builder, channelItem)
    }

    /** Posts nothing while the user has notifications switched off for the app. */
    fun postNotification(builder: NotificationCompat.Builder, channelItem: NotificationChannelItem) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = if (channelItem.priority > NotificationCompat.PRIORITY_DEFAULT) {
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_DEFAULT
            }
            manager.createNotificationChannel(NotificationChannel(channelItem.name, channelItem.name, importance))
        }
        try {
            // Each post gets its own id, so a new notification never replaces an earlier one.
            manager.notify(System.currentTimeMillis().toInt(), builder.build())
        } catch (e: SecurityException) {
            // The notification permission was revoked between the check and the post.
        }
    }

    /**
     * Opens the app's launcher activity (HomeActivity) at a destination of the root graph, with the
     * given arguments.
     */
    class DestinationIntentFactory {
        fun createPendingIntent(context: Context, @IdRes destinationId: Int, arguments: Bundle?): PendingIntent =
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.root_graph)
                .setDestination(destinationId)
                .setArguments(arguments)
                .createPendingIntent()
    }
}

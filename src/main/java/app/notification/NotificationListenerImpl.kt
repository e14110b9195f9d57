/*
 * Builds and posts notifications through the injected helper in answer to the listener callbacks.
 * A push message and a data change go to the default channel, and the start callback goes to the
 * purchase-discount channel. Removals post nothing.
 */
package app.notification

import android.app.PendingIntent
import android.os.Bundle
import app.push.notifications.PushNotificationsHelper
import com.google.firebase.messaging.RemoteMessage
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import com.jalvivo.workoutme.R

/**
 * Posts the notifications its callers ask for through the app's notifications helper: a push
 * message opening the given intent, a reminder's title and text, the trial reminder.
 */
class NotificationListenerImpl(
    private val notificationsHelper: PushNotificationsHelper,
) : NotificationListener {

    override fun onPendingIntent(descriptor: RemoteMessage, intent: PendingIntent) {
        val channelItem = NotificationChannelItem.DEFAULT
        // The builder is made from the message under the channel's name, and the caller's intent
        // opens on tap. The same channel item is posted at the next step so that the two match.
        val builder = notificationsHelper.buildNotificationBuilder(descriptor, channelItem.name)
            .setContentIntent(intent)
        notificationsHelper.postNotification(builder, channelItem)
    }

    override fun onDataChanged(key: String, value: String) {
        // The key becomes the title and the value the text, with no extras in the empty bundle.
        notificationsHelper.showNotification(NotificationChannelItem.DEFAULT, { key }, { value }, Bundle())
    }

    override fun onDataRemoved(key: String, value: String) {
    }

    override fun onStarted() {
        // The strings are looked up only when the helper invokes the lambdas, not here.
        notificationsHelper.showNotification(
            NotificationChannelItem.PURCHASE_DISCOUNT,
            { getString(R.string.trial_reminder_notification_title) },
            { getString(R.string.trial_reminder_notification_message) },
            Bundle(),
        )
    }
}

package com.jalvivo.obvibex.pushes.service

import androidx.core.os.bundleOf
import app.push.notifications.PushNotificationsHelper
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import com.jalvivo.workoutme.R

/**
 * Posts the app's local reminders that its workers ask for, each on its channel of
 * NotificationChannelItem through the app's notifications helper; a tap opens the channel's
 * destination with the title and message.
 */
class NotificationsHelper(private val notificationsHelper: PushNotificationsHelper) {

    /** The BriroRa reminder, on the default channel. */
    fun notifyBriroRa() = show(NotificationChannelItem.DEFAULT, R.string.briro_ra_reminder_title, R.string.briro_ra_reminder_message)

    /** The fasting push, on the fasting channel. */
    fun showFastingPush() = show(NotificationChannelItem.FASTING, R.string.fasting_local_push_title, R.string.fasting_local_push_message)

    private fun show(channelItem: NotificationChannelItem, titleRes: Int, messageRes: Int) {
        val context = notificationsHelper.context
        val title = context.getString(titleRes)
        val message = context.getString(messageRes)
        notificationsHelper.showNotification(channelItem, { title }, { message }, bundleOf("title" to title, "message" to message))
    }
}

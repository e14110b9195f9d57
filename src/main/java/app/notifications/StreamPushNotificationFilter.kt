package app.notifications

import android.content.Context
import app.chat.user.NotificationConfig
import app.chat.user.NotificationEvent
import app.chat.user.WorkoutRemindersMiddlewareImpl
import events.ExerciseComposables
import events.PremiumPackChatViewStateMapper
import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.PushMessage
import logging.Logger

/**
 * Filters Stream Chat push notifications:
 * skips those for channels that [NotificationSkipCache] knows as AI companion chats.
 */
class StreamPushNotificationFilter(
    private val delegate: WorkoutRemindersMiddlewareImpl,
    private val skipCache: NotificationSkipCache,
    private val context: Context
) : NotificationConfig {

    /**
     * Channel opens, permission changes, push messages and clearing pass straight to the delegate
     * without the skip check.
     */
    override fun handleChannelOpen(channelType: String, channelId: String) {
        delegate.handleChannelOpen(channelType, channelId)
    }

    override fun showNotification(notification: NotificationEvent) {
        // Every event type carries a channel. The when lists each type with no else, so a new
        // event type must be added here before this compiles.
        val channelId = when (notification) {
            is NotificationEvent.NewMessageEvent -> notification.channel.id
            is NotificationEvent.MessageNewEvent -> notification.channel.id
            is NotificationEvent.ReactionEvent -> notification.channel.id
            is NotificationEvent.ReminderDueEvent -> notification.channel.id
        }
        // Checked before delegating: a skipped channel never reaches the delegate, so nothing is
        // shown for it.
        val shouldSkip = skipCache.shouldSkipNotification(context, channelId)
        // Logs the decision before returning so skipped pushes can still be traced.
        Logger.tag("StreamPushFilter").log("showNotification(notification): channelId=%s shouldSkip=%s", channelId, shouldSkip)
        if (shouldSkip) return
        delegate.showNotification(notification)
    }

    /**
     * Same skip rule for the channel-and-message overload, keyed by channel.id.
     */
    override fun showNotification(channel: Channel, message: Message) {
        val shouldSkip = skipCache.shouldSkipNotification(context, channel.id)
        Logger.tag("StreamPushFilter").log("showNotification(channel,message): channelId=%s shouldSkip=%s", channel.id, shouldSkip)
        if (shouldSkip) return
        delegate.showNotification(channel, message)
    }

    override fun onPermissionStatus(status: NotificationPermissionStatus) {
        delegate.onPermissionStatus(status)
    }

    override fun onPushMessage(message: PushMessage): Boolean = delegate.onPushMessage(message)

    override fun onEvent(event: ExerciseComposables): Boolean {
        delegate.onEvent(event)
        return true
    }

    override fun clearNotifications() {
        delegate.clearNotifications()
    }

    override fun onChatEvent(event: PremiumPackChatViewStateMapper): Boolean {
        val shouldSkip = skipCache.shouldSkipNotification(context, event.channelId)
        Logger.tag("StreamPushFilter").log("onChatEvent(NewMessageEvent): channelId=%s shouldSkip=%s", event.channelId, shouldSkip)
        if (shouldSkip) return true
        return true
    }
}

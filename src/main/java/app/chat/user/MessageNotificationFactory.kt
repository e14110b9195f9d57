/*
 * Builds Android notifications for chat events. `buildNotification` first resolves the current
 * user, then derives an id from the event and prepares a compat builder with the chat icon and
 * color. It then branches on the event type. New-message and user-joined events add one message to
 * a `MessagingStyle`, either the one taken from a notification already active for the channel or a
 * new one. Reaction and reminder events get a plain title and text and are cancelled when tapped.
 * Every branch hands the builder to `notificationBuilderTransformer` before `build()`, and every
 * content intent is a `PendingIntent` keyed by the notification id.
 */
package app.chat.user

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import chat.utils.ChatDates
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date

public class MessageNotificationFactory(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val notificationChannelId: String,
    private val userIconBuilder: UserIconBuilder,
    private val newMessageIntent: (Message, Channel) -> Intent,
    private val notificationTextFormatter: NotificationTextFormatter,
    private val actionsProvider: NotificationActionsProvider,
    private val notificationBuilderTransformer: NotificationBuilderTransformer,
) {

    private val currentUserProvider = CurrentUserProvider()

    public suspend fun buildNotification(
        notification: NotificationEvent,
    ): Notification? {
        // Returns null, so nothing is shown, when the provider's result is not a `User`, including
        // when it is null.
        val currentUser = currentUserProvider() as? User ?: return null

        val notificationId = notificationId(notification)
        val builder = NotificationCompat.Builder(context, notificationChannelId)
        builder.setSmallIcon(R.drawable.stream_ic_notification)
        builder.setColor(context.getColor(R.color.stream_ic_notification))

        return when (notification) {
            is NotificationEvent.NewMessageEvent -> {
                // Taking the style of the notification already on screen keeps its earlier
                // messages, so the new message is appended to the conversation history instead of
                // replacing it.
                val oldStyle = findActiveNotification(notification.channel)
                val newStyle = oldStyle ?: newStyle(currentUser, notification.channel)

                // Calls the three-argument extension defined below, which builds the
                // `PendingIntent` from `createPendingIntent`.
                builder.setContentIntent(
                    notification.channel,
                    notification.message,
                    notificationId,
                )

                newStyle.addMessage(
                    createMessageItem(
                        message = notification.message,
                        context = context,
                        currentUser = currentUser
                    )
                )

                builder.setStyle(newStyle)

                // The provider may return null entries, and only the non-null actions are
                // attached.
                for (action in actionsProvider(
                        notificationId,
                        notification.channel,
                        notification.message
                    )) {
                    if (action != null) {
                        builder.addAction(action)
                    }
                }

                // The transformer sees the fully configured builder, so anything it sets overrides
                // the values chosen above.
                return notificationBuilderTransformer(builder, notification).build()
            }
            is NotificationEvent.UserJoinedEvent -> {
                val oldStyle = findActiveNotification(notification.channel)
                val newStyle = oldStyle ?: newStyle(currentUser, notification.channel)

                builder.setContentIntent(
                    notification.channel,
                    notification.message,
                    notificationId,
                )

                newStyle.addMessage(
                    createMessageItem(
                        message = notification.message,
                        context = context,
                        currentUser = currentUser
                    )
                )

                builder.setStyle(newStyle)

                for (action in actionsProvider(notificationId, notification.channel, notification.message)) {
                    if (action != null) {
                        builder.addAction(action)
                    }
                }

                return notificationBuilderTransformer(builder, notification).build()
            }
            is NotificationEvent.ReactionEvent -> {
                builder.setContentTitle(notification.title)
                builder.setContentText(notification.text)
                builder.setContentIntent(
                    notification.channel,
                    notification.message,
                    notificationId,
                )
                // Auto-cancel removes this one-off notification once the user taps it.
                builder.setAutoCancel(true)

                return notificationBuilderTransformer(builder, notification).build()
            }
            is NotificationEvent.ReminderDueEvent -> {
                builder.setContentTitle(
                    context.getString(
                        R.string.stream_chat_notification_reminder_due_title
                    )
                )
                builder.setContentText(
                    notificationTextFormatter(currentUser, notification.message)
                )
                builder.setContentIntent(
                    notification.channel,
                    notification.message,
                    notificationId,
                )
                builder.setAutoCancel(true)

                return notificationBuilderTransformer(builder, notification).build()
            }
        }
    }

    @Suppress("RestrictedApi")
    public suspend fun newStyle(
        currentUser: User,
        channel: Channel,
    ): NotificationCompat.MessagingStyle {
        // Describes the current user as the style's own participant; a blank name falls back to
        // the empty-username string.
        val me = Person.Builder()
            .setKey(currentUser.id)
            .setName(
                currentUser.name.ifBlank {
                    context.getString(R.string.stream_chat_notification_empty_username)
                }
            ).setIcon(userIconBuilder.buildIcon(currentUser))
            .build()
        return NotificationCompat.MessagingStyle(me).apply {
            setConversationTitle(channel.name)
            // The conversation is marked as a group only when the channel has a non-blank name.
            setGroupConversation(channel.name.isNotBlank())
        }
    }

    @Suppress("RestrictedApi")
    public suspend fun createMessageItem(
        message: Message,
        context: Context,
        currentUser: User,
    ): NotificationCompat.MessagingStyle.Message {
        val text = notificationTextFormatter(currentUser, message)
        // Uses the date `ChatDates.messageDateOr` picks for the message, with the current time
        // passed as the fallback, in epoch milliseconds.
        val messageTime = (ChatDates.messageDateOr(message, Date())).time
        val user = message.user
        val senderPerson = Person.Builder()
            .setKey(user.id)
            .setName(
                user.name.ifBlank {
                    context.getString(R.string.stream_chat_notification_empty_username)
                }
            )
            .setIcon(userIconBuilder.buildIcon(user))
            .build()
        return NotificationCompat.MessagingStyle.Message(text, messageTime, senderPerson)
    }

    @Suppress("LongParameterList")
    public fun NotificationCompat.Builder.setContentIntent(
        channel: Channel,
        message: Message,
        notificationId: Int,
    ): NotificationCompat.Builder = apply {
        // Returns the same builder through `apply`, so calls can be chained as on the plain
        // builder.
        setContentIntent(
            createPendingIntent(
                notificationId = notificationId,
                channel = channel,
                message = message,
            )
        )
    }

    public fun createPendingIntent(
        notificationId: Int,
        channel: Channel,
        message: Message,
    ): PendingIntent? {
        val intent = newMessageIntent(message, channel)
        // The notification id doubles as the request code, so intents for different notifications
        // stay distinct. `FLAG_UPDATE_CURRENT` refreshes the extras of an existing matching
        // intent, and `FLAG_IMMUTABLE` keeps receivers from altering it.
        return PendingIntent.getActivity(
            context, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // Reuses the messaging style of a notification that is already shown for the channel.
    @Suppress("RestrictedApi", "UNCHECKED_CAST")
    public fun findActiveNotification(channel: Channel): NotificationCompat.MessagingStyle? {
        // Matches on the per-channel id, which only `NewMessageEvent` notifications are posted
        // under. A match whose style is not a `MessagingStyle` yields null, so the caller starts a
        // new style.
        return notificationManager.activeNotifications
            .firstOrNull { it.id == channelNotificationId(channel.type, channel.id) }
            ?.notification
            ?.let(NotificationCompat.Style::extractStyleFromNotification) as? NotificationCompat.MessagingStyle
    }

    public companion object {
        public fun channelNotificationId(channelType: String, channelId: String): Int {
            // Hashes the string "type:id", so equal type and id pairs always give the same Int,
            // whichever event produced them.
            return "$channelType:$channelId".hashCode()
        }

        public fun notificationId(notification: NotificationEvent): Int {
            // New messages share one id per channel, so each post replaces the channel's previous
            // notification. Join and reminder events use one id per message from the same
            // "type:id:messageId" format, so a join and a reminder for the same message share an
            // id. Reactions get one id per message, reacting user and reaction type.
            return when (notification) {
                is NotificationEvent.NewMessageEvent ->
                    channelNotificationId(notification.channel.type, notification.channel.id)
                is NotificationEvent.UserJoinedEvent ->
                    "${notification.channel.type}:${notification.channel.id}:${notification.message.id}".hashCode()
                is NotificationEvent.ReactionEvent -> {
                    "${notification.message.id}:${notification.userId}:${notification.reactionType}".hashCode()
                }
                is NotificationEvent.ReminderDueEvent ->
                    "${notification.channel.type}:${notification.channel.id}:${notification.message.id}".hashCode()
            }
        }
    }
}

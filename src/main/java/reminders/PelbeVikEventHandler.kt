/*
 * Handles a reminder event by loading reminders and the user's gender, turning them into workout
 * events, then either rebuilding alarms or posting today's notification. When timeChanged is true,
 * alarms for all seven weekday ids are cancelled and WorkoutAlarmScheduler schedules the new
 * events. Otherwise no alarm changes, and only the first event on the current weekday is shown
 * through PushNotificationsHelper. A failed user lookup is logged and stops handling before
 * anything else.
 */
package reminders

import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import com.jalvivo.workoutme.R
import java.time.DayOfWeek
import logging.Logger
import reminders.GetRemindersUseCase
import app.push.notifications.PushNotificationsHelper
import app.di.source.ClockImpl
import usecase.Result
import notification.NotificationEventId
import app.user.usecase.GetUserLocationUseCase as GetUserUseCase
import user.User2 as User

internal class PelbeVikEventHandler(
    private val notificationsHelper: PushNotificationsHelper,
    private val pelbeVikManager: WorkoutAlarmScheduler,
    private val eventsFactory: PelbeVikEventBuilder,
    private val getRemindersUseCase: GetRemindersUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val timeProvider: ClockImpl
) {
    suspend fun onReminderEvent(timeChanged: Boolean) {
        val items = getRemindersUseCase()
        // The cast assumes the use case yields Result<User>; only a Success goes on, and its
        // gender shapes the built events.
        val gender = when (val result = getUserUseCase() as Result<User>) {
            is Result.Success -> result.value.gender
            is Result.Failure -> {
                Logger.error(
                    result.error,
                    "Did not manage to retrieve user on handling reminder event"
                )
                return
            }
        }

        val events = eventsFactory.buildEvents(items, gender)
        if (timeChanged) {
            pelbeVikManager
                .cancelAlarms(DayOfWeek.entries.mapTo(ArrayList()) { NotificationEventId(it.value) })
            pelbeVikManager.rescheduleWorkoutEvents(events)
        } else {
            val now = timeProvider.getOffsetDateTime()
            events
                .firstOrNull { it.time.dayOfWeek == now.dayOfWeek }
                ?.data
                ?.let { (title, description) ->
                    val channelItem = NotificationChannelItem.WORKOUT_REMINDERS
                    // These extras go into the tap PendingIntent, with the flag marking the
                    // notification as a workout schedule push.
                    val notificationData = bundleOf(
                        "message" to description,
                        "title" to title,
                        "workout_schedule_push" to true
                    )
                    val context = notificationsHelper.context
                    val builder = NotificationCompat.Builder(context, channelItem.name)
                        .setContentTitle(title)
                        .setContentText(description)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(description))
                        .setSmallIcon(R.drawable.ic_notification_logo)
                        .setPriority(channelItem.priority)
                        .setContentIntent(
                            notificationsHelper.pendingIntentFactory
                                .createPendingIntent(context, channelItem.destinationTag, notificationData)
                        )
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setCategory(NotificationCompat.CATEGORY_REMINDER)
                        .setAutoCancel(true)
                    notificationsHelper.postNotification(builder, channelItem)
                }
        }
    }
}

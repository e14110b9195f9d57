/*
 * Builds the ongoing notification for a distance workout from a DistanceNotificationState. One
 * NotificationCompat.Builder is set up in init with its fixed style, tap intent and delete intent.
 * It is then reused by every buildNotification call, which creates the channel on first use, sets
 * the title and time text, and for in-progress states swaps the action buttons. The four button
 * Actions are also made once, so each rebuild only chooses which of them to show.
 */
package app.distance.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DistanceNotificationAction
import com.jalvivo.workoutme.R
import deeplink.AppContextHolder

internal class DistanceNotificationBuilder(
    context: Context,
    deepLinkFactory: AppContextHolder,
    private val localizationProvider: LocalizedStrings,
    actionsIntentFactory: DistanceNotificationIntentFactory
) {
    /**
     * Used in buildNotification both to look up the channel and to create it.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Icon 0 gives a text-only button. Each action's PendingIntent is sent to
     * WelneNixService.
     */
    private val pauseAction = Action(
        0,
        localizationProvider.getString(R.string.distance_workout_notifs_pause),
        actionsIntentFactory.createActionIntent(DistanceNotificationAction.PAUSE)
    )
    private val resumeAction = Action(
        0,
        localizationProvider.getString(R.string.distance_workout_notifs_resume),
        actionsIntentFactory.createActionIntent(DistanceNotificationAction.RESUME)
    )
    private val previousPhaseAction = Action(
        0,
        localizationProvider.getString(R.string.distance_workout_notification_previous_phase),
        actionsIntentFactory.createActionIntent(DistanceNotificationAction.PREVIOUS_PHASE)
    )
    private val nextPhaseAction = Action(
        0,
        localizationProvider.getString(R.string.distance_workout_notification_next_phase),
        actionsIntentFactory.createActionIntent(DistanceNotificationAction.NEXT_PHASE)
    )
    /**
     * Assigned once in init and changed in place on every update, so settings from earlier calls
     * carry over unless a later call overwrites them.
     */
    private val notificationBuilder: NotificationCompat.Builder

    init {
        // SINGLE_TOP lets a tap reuse a HomeActivity already at the top of the stack instead of
        // stacking a new one; the custom action marks the launch as coming from the notification.
        val homeIntent = Intent(deepLinkFactory.context, HomeActivity::class.java).apply {
            action = "open_workout_from_notification"
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            deepLinkFactory.context,
            0,
            homeIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Fires when the notification is dismissed and delivers NOTIFICATION_DELETED through the
        // factory's service intent.
        val notificationDeletedAction = actionsIntentFactory.createActionIntent(
            DistanceNotificationAction.NOTIFICATION_DELETED
        )

        notificationBuilder = NotificationCompat.Builder(
            context,
            DISTANCE_WORKOUT_CHANNEL_ID
        ).apply {
            setShowWhen(false)
            // Only the first post alerts, so later rebuilds that change only the time text update
            // silently. Ongoing together with no auto-cancel keeps the notification shown until
            // the code removes it.
            setOnlyAlertOnce(true)
            setOngoing(true)
            setAutoCancel(false)
            setVibrate(null)
            setSound(null)
            setColorized(true)
            setColor(0)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setGroup(DISTANCE_WORKOUT_GROUP)
            setSmallIcon(R.drawable.ic_notification_logo)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(pendingIntent)
            setDeleteIntent(notificationDeletedAction)
        }
    }

    fun buildNotification(
        notificationState: DistanceNotificationState
    ): Notification {
        // The channel is created lazily on the first build and reused after that. Its sound,
        // vibration and lights are off even though its importance is high, and creating an
        // existing channel again would not change its settings.
        if (notificationManager.getNotificationChannel(DISTANCE_WORKOUT_CHANNEL_ID) == null) {
            val channelName = localizationProvider.getString(R.string.distance_workout_notification_channel)
            NotificationChannel(
                DISTANCE_WORKOUT_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            ).run {
                setAllowBubbles(false)
                setSound(null, null)
                enableVibration(false)
                enableLights(false)
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notificationManager.createNotificationChannel(this)
            }
        }

        // An Empty state throws IllegalStateException here, so callers must pass only InProgress
        // or Completed.
        val title = when (notificationState) {
            is DistanceNotificationState.InProgress -> notificationState.title
            is DistanceNotificationState.Completed -> notificationState.title
            DistanceNotificationState.Empty -> {
                // Should not reach notifications building at this point.
                error("Should not reach notifications building at this point")
            }
        }
        val description = when (notificationState) {
            is DistanceNotificationState.InProgress -> notificationState.formattedTime
            is DistanceNotificationState.Completed -> notificationState.formattedTotalTime
            DistanceNotificationState.Empty -> {
                // Should not reach notifications building at this point.
                error("Should not reach notifications building at this point")
            }
        }

        // mActions is the builder's own list, so clearing and refilling it changes the buttons of
        // every Notification built afterwards.
        val alreadyAvailableActions = notificationBuilder.mActions
        notificationBuilder.setContentText(description)
        notificationBuilder.setContentTitle(title)

        if (notificationState is DistanceNotificationState.InProgress) {
            alreadyAvailableActions.clear()
            // Buttons keep the order of actionButtons, and values without a button, such as
            // NOTIFICATION_DELETED, are dropped. For example, [PREVIOUS_PHASE, PAUSE] yields
            // exactly those two buttons, in that order.
            val actions = notificationState.actionButtons.mapNotNull {
                when (it) {
                    DistanceNotificationAction.PAUSE -> pauseAction
                    DistanceNotificationAction.RESUME -> resumeAction
                    DistanceNotificationAction.PREVIOUS_PHASE -> previousPhaseAction
                    DistanceNotificationAction.NEXT_PHASE -> nextPhaseAction
                    else -> null
                }
            }
            alreadyAvailableActions.addAll(actions)
        }

        return notificationBuilder.build()
    }

    private companion object {
        /**
         * These fixed strings put every notification built here in one channel and one group.
         */
        const val DISTANCE_WORKOUT_CHANNEL_ID =
            "com.jalvivo.obvibex.trainings.workout.distance.service.notification.DISTANCE_WORKOUT"
        const val DISTANCE_WORKOUT_GROUP =
            "com.jalvivo.obvibex.trainings.workout.distance.service.notification.DISTANCE_WORKOUT_GROUP"
    }
}

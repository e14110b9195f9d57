/*
 * Handles a fired or rescheduling fasting alarm. It first marks the background mode as a fasting
 * alarm. It then loads the day from getLatestStoppedFastingDayUseCase when the id is 106,
 * otherwise from getLatestFastingDayUseCase, and rebuilds the full phase list from the factory.
 * When rescheduling, it cancels every known phase alarm, schedules the phases still ahead and
 * emits Finished. Otherwise it matches the fired id within one minute of now, publishes that phase
 * to the shared flow and posts a reminder notification with the phase's text.
 */
package fasting.reminder

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import app.di.source.ClockImpl
import app.fasting.sync.GetFastingDataUseCase
import app.fasting.sync.GetFastingStateUseCase
import app.lifecycle3.LifecycleAction
import app.push.notifications.PushNotificationsHelper
import com.jalvivo.obvibex.pushescommon.service.channels.NotificationChannelItem
import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import com.jalvivo.workoutme.R
import fasting.model.FastingPhase
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import app.redux.ActionDispatcher
import timber.log.Timber

class FastingReminderReceiverHandler(
    private val notificationsHelper: PushNotificationsHelper,
    private val fastingReminderManager: FastingReminderManager,
    private val getLatestFastingDayUseCase: GetFastingDataUseCase,
    private val getLatestStoppedFastingDayUseCase: GetFastingStateUseCase,
    private val fastingNotificationEventsFactory: DefaultFastingNotificationEventsFactory,
    private val fastingEventsFlowContainer: FastingEventsFlowContainer,
    private val timeProvider: ClockImpl,
    private val actionDispatcher: ActionDispatcher,
) {

    suspend fun handleFastingReminderEvent(rescheduling: Boolean, eventId: Int?) {
        actionDispatcher.dispatch(LifecycleAction.UpdateBackgroundModeCategory(BackgroundModeSource.FASTING_ALARM))

        val fastingDay = if (eventId == 106) getLatestStoppedFastingDayUseCase() else getLatestFastingDayUseCase()
        // A failed load ends handling without scheduling or notifying anything.
        val latestFastingDay = fastingDay.getOrNull() ?: return
        // A null time keeps past phases too, so an alarm that fires slightly late can still be
        // matched to its phase.
        val events = fastingNotificationEventsFactory.createEvents(null, latestFastingDay)
        if (events.isEmpty()) {
            return
        }
        val failedEvent = if (rescheduling.not()) {
            val now = timeProvider.getOffsetDateTime().truncatedTo(ChronoUnit.MINUTES)
            val event = events.firstOrNull { f ->
                eventId?.let {
                    // Both times are truncated to minutes before comparing. An alarm for 20:00:40
                    // handled at 20:01:10 compares 20:00 with 20:01, a gap of 1, and matches.
                    // Handled at 20:02 the gap is 2 and nothing is shown. The abs also accepts a
                    // firing up to a minute early.
                    f.id == it && abs(now.until(f.time.truncatedTo(ChronoUnit.MINUTES), ChronoUnit.MINUTES)) <= 1
                } ?: false
            }
            Timber.Forest.d("Current event: $event")

            if (event == null) {
                return
            }
            fastingEventsFlowContainer.events.emit(event)
            event
        } else {
            // Every known phase is cancelled first, so phases the rebuilt list no longer contains,
            // such as eating-window phases without an eating end time, do not fire.
            fastingReminderManager.cancelEvents(FastingPhase.FastingPhaseList.all())
            val now = timeProvider.getOffsetDateTime()
            // Only phases at least one second ahead of now are passed on; past phases are dropped.
            fastingReminderManager.reschedule(events.filter { now.until(it.time, ChronoUnit.SECONDS) > 0 })
            fastingEventsFlowContainer.events.emit(FastingPhase.Finished)
            return
        }

        val titleRes = when (failedEvent) {
            is FastingPhase.OneHrBeforeRegeneration -> R.string.fasting_notification_1_hour_before
            is FastingPhase.ActiveFastingComplete -> R.string.fasting_notification_complete
            is FastingPhase.TwoHrsAfterActiveFastingEnd -> R.string.fasting_notification_2_hours_after_active
            is FastingPhase.OneHrBeforeRegenerationComplete -> R.string.fasting_notification_last_hour_eating_window
            is FastingPhase.RegenerationComplete -> R.string.fasting_notification_eating_window_over
            is FastingPhase.TwoHrsAfterRegenerationEnd -> R.string.fasting_notification_2_hours_after_regeneration
            // The factory never yields these two phases, so this branch only completes the when.
            FastingPhase.Initial, FastingPhase.Finished -> 0
        }
        val title = NotificationChannelItem.FASTING
        val message = notificationsHelper.context.getString(titleRes)
        // The bundle travels in the content intent, so tapping the notification opens the fasting
        // channel's destination with this message.
        val bundle = bundleOf("message" to message, "title" to "fasting")
        NotificationCompat.Builder(
            notificationsHelper.context,
            title.name
        ).setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setPriority(title.priority)
            .setContentIntent(notificationsHelper.pendingIntentFactory.createPendingIntent(notificationsHelper.context, title.destinationTag, bundle))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCategory(Notification.CATEGORY_REMINDER)
            .setAutoCancel(true)
            .let { notificationBuilder -> notificationsHelper.postNotification(notificationBuilder, title) }
    }
}

/*
 * Runs one cycle reminder check and posts a notification if it is due. doWork reads the reminder
 * type, start epoch day and interval from the input data and fails if any is missing. It then
 * skips unless today is a whole number of intervals from the start date and the current time falls
 * within the window around 09:00. A due reminder picks a random title and description for its type
 * from CycleReminderMessages and hands them to NotificationListener, while skips are reported to
 * EnvironmentProvider. The nested factory builds workers that share the same dependencies.
 */
package com.jalvivo.obvibex.reminders.notifications

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import environment.EnvironmentProvider
import logging.Logger
import app.notification.NotificationListener
import app.reminders.CycleReminderMessages
import app.domain.model.TimeProvider
import app.worker3.WorkerProvider
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.abs

class CycleReminderWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val notificationsHelper: NotificationListener,
    private val notificationFactory: CycleReminderMessages,
    private val workerConditionsVerifier: CycleReminderConditionsVerifier,
    private val environmentProvider: EnvironmentProvider
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // A worker that is already stopped does no work and reports failure.
        if (isStopped) {
            return Result.failure()
        }

        val typeString = inputData.getString("KEY_CYCLE_REMINDER_TYPE")
        // -1 is the missing-value default for both longs, so a stored epoch day of -1 is also
        // treated as missing.
        val startDateEpochDay = inputData.getLong("KEY_CYCLE_REMINDER_START_DATE", -1)
        val intervalDays = inputData.getLong("KEY_CYCLE_REMINDER_INTERVAL_DAYS", -1)

        // Matches the stored string against enum names exactly, so a null or unknown string leaves
        // type null.
        val type = ReminderType.entries.firstOrNull {
            it.name == typeString
        }

        if (startDateEpochDay == (-1).toLong() || intervalDays == (-1).toLong() || type == null) {
            Logger.tag("InsightsReminders")
            Logger.warn("Not enough information to run. Please check arguments: start day = $startDateEpochDay, interval days = $intervalDays, reminder type = $type")
            return Result.failure()
        }

        val now = workerConditionsVerifier.timeProvider.getLocalDate().atStartOfDay()

        // Both dates are taken at start of day so the difference counts whole days. With interval
        // 7, a start 14 days ago gives -14 % 7 = 0 and fires, and 15 days ago gives -1 and skips.
        // An interval of 0 passes the check above and makes % throw ArithmeticException.
        val targetDate = LocalDate.ofEpochDay(startDateEpochDay).atStartOfDay()
        // The reminder only fires on days a whole number of intervals away from the start date
        val difference = Duration.between(now, targetDate).toDays() % intervalDays

        if (difference != 0L) {
            Logger.tag("InsightsReminders")
            Logger.log("Too late to start reminder (date): today is $now, initial date was $targetDate. With interval $intervalDays we have a" +
                        "remainder of $difference which is not 0, so today is the wrong day")
            // Skips return success rather than failure after telling EnvironmentProvider.
            environmentProvider.onReminderSkipped()
            return Result.success()
        } else {
            val nowTime = workerConditionsVerifier.timeProvider.getLocalDateTime().toLocalTime()
            val defaultTime = LocalTime.of(9, 0)
            // toHours truncates toward zero, so the check below passes from midnight until 18:59.
            // At 18:59 the gap is -9h59m, which counts as 9 hours, while at 19:00 it is 10 hours
            // and the reminder is skipped.
            val durationBetween = Duration.between(nowTime, defaultTime)

            Logger.tag("InsightsReminders"); Logger.log(
                "Checking if not too late to show reminder: now $nowTime, it's ${
                    abs(
                        durationBetween.toHours()
                    )
                } hours from default time. If more than 10 - then not showing"
            )

            if (abs(durationBetween.toHours()) < 10L) {

                val cycleStartMessages = notificationFactory.cycleStartMessages
                val phaseStartMessages = notificationFactory.phaseStartMessages

                // getValue throws if a key is absent from the map and random throws on an empty
                // list, so each key needs at least one message.
                val data = when (type) {
                    ReminderType.CycleStartsIn2Days -> cycleStartMessages
                        .getValue("KEY_PERIOD_IN_2_DAYS").random()

                    ReminderType.CycleStarts -> cycleStartMessages
                        .getValue("KEY_PERIOD_IN_0_DAYS").random()

                    ReminderType.PhaseStartFollicular -> phaseStartMessages
                        .getValue("KEY_PHASE_START_FOLLICULAR").random()

                    ReminderType.PhaseStartOvulation -> phaseStartMessages
                        .getValue("KEY_PHASE_START_OVULATORY").random()

                    ReminderType.PhaseStartLuteal -> phaseStartMessages
                        .getValue("KEY_PHASE_START_LUTEAL").random()
                }
                notificationsHelper.onDataChanged(data.title, data.description)
                return Result.success()
            } else {
                environmentProvider.onReminderSkipped()
                return Result.success()
            }
        }
    }

    internal class CycleReminderWorkerFactory(
        private val notificationsHelper: NotificationListener,
        private val notificationFactory: CycleReminderMessages,
        private val workerConditionsVerifier: CycleReminderConditionsVerifier,
        private val environmentProvider: EnvironmentProvider
    ) : WorkerProvider {

        override fun createWorker(
            appContext: Context,
            workerParameters: WorkerParameters
        ): ListenableWorker {
            // Builds a new worker on every call, sharing the factory's dependencies.
            return CycleReminderWorker(
                context = appContext,
                workerParameters = workerParameters,
                notificationsHelper = notificationsHelper,
                notificationFactory = notificationFactory,
                workerConditionsVerifier = workerConditionsVerifier,
                environmentProvider = environmentProvider
            )
        }
    }

    /**
     * Only supplies the TimeProvider that doWork reads for both today's date and the current time.
     */
    class CycleReminderConditionsVerifier(
        val timeProvider: TimeProvider
    )
}

/*
 * Turns a profile's cycle timeline into repeating WorkManager jobs for five reminders: two days
 * before and on the day the menstrual phase starts, and at the start of the follicular, ovulatory
 * and luteal phases. Each public method reads the current time and asks CycleDateCalculator for a
 * phase start date. It pins that date to 09:00, pushes it one cycle length ahead if the moment has
 * passed, and hands the delay and cycle length to ReminderWorkScheduler. That helper enqueues one
 * unique periodic job per fixed work name, so calling the methods again replaces earlier jobs
 * instead of adding more.
 */
package app.reminders

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import com.jalvivo.obvibex.reminders.notifications.CycleReminderWorker
import com.jalvivo.obvibex.reminders.notifications.ReminderType
import app.domain.model.TimeProvider
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import velverix.CycleTimeline
import environment.EnvironmentProvider
import cycle.CycleDateCalculator
import logging.Logger

/**
 * Holds no mutable state: every call recomputes its dates from timeProvider's current time and the
 * profile passed in.
 */
class CycleReminderScheduler(
    private val timeProvider: TimeProvider,
    private val environmentProvider: EnvironmentProvider,
    private val reminderSetUpHelper: ReminderWorkScheduler
) {

    /**
     * Example with a 28-day cycle: now is day 10 at 12:00 and the phase starts on day 11 at 09:00.
     * The two-days-before moment, day 9 at 09:00, has passed, so that job targets day 37 at 09:00.
     * The start itself is still ahead, so it stays on day 11 with a delay of 21 hours, which is
     * 75600 seconds.
     */
    fun scheduleCycleStartReminders(
        context: Context,
        cycleResult: DalnoLorState.ProfilePresent
    ) {
        // Converted to Long once because it serves both as the day shift for past dates and as the
        // repeat interval of the periodic jobs.
        val cycleLength = cycleResult.cycleLengthDays.toLong()
        val now = timeProvider.getLocalDateTime()
        val cycleTimeline = cycleResult.cycleTimeline

        val nextMenstrualPhaseStart =
            getNextMenstrualPhaseStartDateTime(now, cycleTimeline)
        // once the moment two days before the period has passed, move on to the next cycle
        val nextMenstrualStartNotificationDateTime = nextMenstrualPhaseStart.minusDays(2)
            .plusDays(if (now.isAfter(nextMenstrualPhaseStart.minusDays(2))) cycleLength else 0L)

        run {
            // Like this reminder, the cycle-start reminder moves on by one cycle length once its
            // time has passed.
            val initialDelayMinutes = Duration.between(now, nextMenstrualStartNotificationDateTime)
            Logger.tag(TAG_INSIGHTS_REMINDER)
            Logger.log("Set up a reminder: 2 days before cycle. Should start at $nextMenstrualStartNotificationDateTime with interval $cycleLength days")
            environmentProvider.currentEnvironment()
            // toSeconds keeps whole seconds only; the sub-second part of the gap is dropped before
            // it becomes the initial delay.
            val initialDelaySeconds = initialDelayMinutes.toSeconds()
            environmentProvider.currentEnvironment()
            // The work name is fixed, so each call replaces the previous two-days-before job
            // instead of adding a second one.
            reminderSetUpHelper.enqueueReminder(
                context = context,
                initialDelaySeconds = initialDelaySeconds,
                dateTimeOfEvent = nextMenstrualStartNotificationDateTime,
                intervalDays = cycleLength,
                tag = CYCLE_START_REMINDER_2_DAYS_BEFORE_WORK_NAME,
                reminderType = ReminderType.CycleStartsIn2Days
            )
        }

        run {
            // The check uses the start moment itself, not the moment two days earlier. So on the
            // day before the start, or on the start day before 09:00, this reminder stays in the
            // current cycle while the other one has already moved on.
            val cycleStartNotificationDateTime = nextMenstrualPhaseStart
                .plusDays(if (now.isAfter(nextMenstrualPhaseStart)) cycleLength else 0L)
            val initialDelayMinutes = Duration.between(now, cycleStartNotificationDateTime)
            Logger.tag(TAG_INSIGHTS_REMINDER)
            Logger.log("Set up a reminder: Cycle start. Should start at $cycleStartNotificationDateTime with interval $cycleLength days")
            environmentProvider.currentEnvironment()
            val initialDelaySeconds = initialDelayMinutes.toSeconds()
            environmentProvider.currentEnvironment()
            reminderSetUpHelper.enqueueReminder(
                context = context,
                initialDelaySeconds = initialDelaySeconds,
                dateTimeOfEvent = cycleStartNotificationDateTime,
                intervalDays = cycleLength,
                tag = CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK_NAME,
                reminderType = ReminderType.CycleStarts
            )
        }
    }

    /**
     * Follows the same pattern for the three later phases, each with its own calculator lookup, so
     * the three jobs shift independently. A phase that started today before now moves a full cycle
     * ahead, while a later phase keeps its date in the current cycle.
     */
    fun scheduleCyclePhaseReminders(
        context: Context,
        cycleResult: DalnoLorState.ProfilePresent
    ) {
        val cycleLength = cycleResult.cycleLengthDays.toLong()
        val now = timeProvider.getLocalDateTime()
        val cycleTimeline = cycleResult.cycleTimeline

        run {
            // isAfter is strict, so if now equals the 09:00 start exactly, the date is kept and
            // the delay is zero.
            val follicularPhaseStart = getPhaseStartTime(now, cycleTimeline, MenstrualCyclePhase.FOLLICULAR)
                .let { if (now.isAfter(it)) it.plusDays(cycleLength) else it }

            val initialDelayMinutes = Duration.between(now, follicularPhaseStart)
            Logger.tag(TAG_INSIGHTS_REMINDER)
            Logger.log("Set up a reminder: Follicular phase start. Should start at $follicularPhaseStart with interval $cycleLength days")
            environmentProvider.currentEnvironment()
            val initialDelaySeconds = initialDelayMinutes.toSeconds()
            environmentProvider.currentEnvironment()
            reminderSetUpHelper.enqueueReminder(
                context = context,
                initialDelaySeconds = initialDelaySeconds,
                dateTimeOfEvent = follicularPhaseStart,
                intervalDays = cycleLength,
                tag = CYCLE_PHASES_REMINDER_FOLLICULAR_PHASE_WORK_NAME,
                reminderType = ReminderType.PhaseStartFollicular
            )
        }

        run {
            val ovulationPhaseStart = getPhaseStartTime(now, cycleTimeline, MenstrualCyclePhase.OVULATORY)
                .let { if (now.isAfter(it)) it.plusDays(cycleLength) else it }

            val initialDelayMinutes = Duration.between(now, ovulationPhaseStart)
            Logger.tag(TAG_INSIGHTS_REMINDER)
            Logger.log("Set up a reminder: Ovulation phase start. Should start at $ovulationPhaseStart with interval $cycleLength days")
            environmentProvider.currentEnvironment()
            val initialDelaySeconds = initialDelayMinutes.toSeconds()
            environmentProvider.currentEnvironment()
            reminderSetUpHelper.enqueueReminder(
                context = context,
                initialDelaySeconds = initialDelaySeconds,
                dateTimeOfEvent = ovulationPhaseStart,
                intervalDays = cycleLength,
                tag = CYCLE_PHASES_REMINDER_OVULATION_PHASE_WORK_NAME,
                reminderType = ReminderType.PhaseStartOvulation
            )
        }

        run {
            val lutealPhaseStart = getPhaseStartTime(now, cycleTimeline, MenstrualCyclePhase.LUTEAL)
                .let { if (now.isAfter(it)) it.plusDays(cycleLength) else it }

            val initialDelayMinutes = Duration.between(now, lutealPhaseStart)
            Logger.tag(TAG_INSIGHTS_REMINDER)
            Logger.log("Set up a reminder: Luteal phase start. Should start at $lutealPhaseStart with interval $cycleLength days")
            environmentProvider.currentEnvironment()
            val initialDelaySeconds = initialDelayMinutes.toSeconds()
            environmentProvider.currentEnvironment()
            reminderSetUpHelper.enqueueReminder(
                context = context,
                initialDelaySeconds = initialDelaySeconds,
                dateTimeOfEvent = lutealPhaseStart,
                intervalDays = cycleLength,
                tag = CYCLE_PHASES_REMINDER_LUTEAL_PHASE_WORK_NAME,
                reminderType = ReminderType.PhaseStartLuteal
            )
        }
    }

    /**
     * Holds no state and fetches WorkManager for the given context on each call.
     */
    class ReminderWorkScheduler {

        fun enqueueReminder(
            context: Context,
            initialDelaySeconds: Long,
            dateTimeOfEvent: LocalDateTime,
            intervalDays: Long,
            tag: String,
            reminderType: ReminderType
        ) {
            val mWorkManager = WorkManager.getInstance(context)

            // The input data gives the worker the reminder type as the enum name, the event date
            // as LocalDate.toEpochDay with the 09:00 time dropped, and the interval in days.
            val cycleReminderWorkRequest =
                PeriodicWorkRequestBuilder<CycleReminderWorker>(intervalDays, TimeUnit.DAYS).let {
                    // The tag equals the unique work name, so the job can be found by either.
                    it.addTag(tag)
                    it.setInputData(
                        workDataOf(
                            KEY_CYCLE_REMINDER_TYPE to reminderType.name,
                            KEY_CYCLE_REMINDER_START_DATE to dateTimeOfEvent.toLocalDate().toEpochDay(),
                            KEY_CYCLE_REMINDER_INTERVAL_DAYS to intervalDays
                        )
                    )
                    // Only the first run waits this long; later runs follow the periodic interval.
                    it.setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                    it.build()
                }

            // CANCEL_AND_REENQUEUE cancels any job already enqueued under this name and enqueues
            // the new request, so rescheduling after the profile changes leaves one job per
            // reminder.
            mWorkManager.enqueueUniquePeriodicWork(
                tag,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                cycleReminderWorkRequest
            )
        }
    }

    /**
     * The three KEY_ constants are the input-data keys written by enqueueReminder. They and the
     * two cycle-start work names are public, while the phase work names and the log tag stay
     * private.
     */
    companion object {
        const val KEY_CYCLE_REMINDER_TYPE = "KEY_CYCLE_REMINDER_TYPE"
        const val KEY_CYCLE_REMINDER_INTERVAL_DAYS = "KEY_CYCLE_REMINDER_INTERVAL_DAYS"
        const val KEY_CYCLE_REMINDER_START_DATE = "KEY_CYCLE_REMINDER_START_DATE"

        private const val TAG_INSIGHTS_REMINDER = "InsightsReminders"

        private const val CYCLE_PHASES_REMINDER_FOLLICULAR_PHASE_WORK_NAME = "CYCLE_PHASES_REMINDER_FOLLICULAR_WORK"
        private const val CYCLE_PHASES_REMINDER_OVULATION_PHASE_WORK_NAME = "CYCLE_PHASES_REMINDER_OVULATORY_WORK"
        private const val CYCLE_PHASES_REMINDER_LUTEAL_PHASE_WORK_NAME = "CYCLE_PHASES_REMINDER_LUTEAL_WORK"

        const val CYCLE_START_REMINDER_2_DAYS_BEFORE_WORK_NAME = "CYCLE_START_REMINDER_2_DAYS_BEFORE_WORK"
        const val CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK_NAME = "CYCLE_START_REMINDER_0_DAYS_BEFORE_WORK"
    }

    /**
     * Returns the menstrual phase start that the calculator gives for today's date, at 09:00. It
     * does not move past dates forward; the callers do that.
     */
    private fun getNextMenstrualPhaseStartDateTime(
        now: LocalDateTime,
        cycleTimeline: CycleTimeline
    ): LocalDateTime {
        return now.toLocalDate().let {
            val periodStart = CycleDateCalculator.getPhaseStartDate(
                cycleTimeline,
                MenstrualCyclePhase.MENSTRUAL,
                it
            )
            LocalDateTime.of(periodStart, LocalTime.of(9, 0))
        }
    }

    /**
     * Applies the same 09:00 rule to any phase. Callers shift the date by one cycle length
     * when it is in the past.
     */
    private fun getPhaseStartTime(
        now: LocalDateTime,
        cycleTimeline: CycleTimeline,
        phase: MenstrualCyclePhase
    ): LocalDateTime {
        return now.toLocalDate().let {
            val periodStart = CycleDateCalculator.getPhaseStartDate(
                cycleTimeline,
                phase,
                it
            )
            LocalDateTime.of(periodStart, LocalTime.of(9, 0))
        }
    }
}

/*
 * Builds the daily activity report for the coach chat and then finishes the daily activity sync
 * worker. The handler supplies the time provider, analytics, data collector, message composers and
 * action dispatcher. The function checks the clock, reads the loaded user, chat and water states,
 * collects activity data for the current date, and assembles the text one section at a time.
 * Outside the allowed window it records a failed sync and dispatches an ERROR finish. After
 * building the message it hands it to trackDailyProgress and then dispatches SUCCESS, while an
 * unloaded state makes it return without dispatching either result.
 */
package telneto.middleware

import activity.data.ActivityState
import app.chat.effects.StreamChatState
import app.format.formatDecimal
import app.summary.composer.statusEmoji
import app.text.formatChatText
import app.water.BriroRaState
import app.workers.dailyactivitysync.DailyActivitySyncWorkerState
import com.jalvivo.obvibex.featurepremiumpack.analytics.DailyActivityWorkerErrorReason
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import profilesync.LoadState
import profilesync.UserState
import workers.sync.WorkerAction
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale

suspend fun sendMessageToCoach(
    handler: DailyActivitySyncMiddlewareImpl,
    workerState: DailyActivitySyncWorkerState,
    userState: UserState,
    streamChatState: StreamChatState,
    waterState: BriroRaState,
    localeSettings: LocaleSettingsState
) {
    val workerTimeProvider = handler.workerTimeProvider
    // Only the time of day is compared, so the window is the same on every date; because isAfter
    // and isBefore are strict, a time exactly equal to startTime or endTime counts as inside the
    // window.
    val currentTime = workerTimeProvider.timeProvider.getLocalDateTime().toLocalTime()
    // The message is only sent inside the worker's allowed time window
    if (currentTime.isAfter(workerTimeProvider.endTime) || currentTime.isBefore(workerTimeProvider.startTime)) {
        val progressData = workerState.progressData
        // The failure is reported as STARTED_TOO_LATE whether the time falls after endTime or
        // before startTime, along with the per-source sync results already stored in progressData.
        handler.telneToAnalytics.trackSyncResult(
            false,
            DailyActivityWorkerErrorReason.STARTED_TOO_LATE,
            progressData.loadAssignedHardwareResult,
            progressData.bandDataSyncResult,
            progressData.localStepTrackerSyncResult,
            progressData.healthConnectStepsDataSyncResult,
        )
        // Returning after the ERROR finish ends the run before any state is read, so no data is
        // collected and no message is composed.
        handler.actionDispatcher.dispatch(WorkerAction.DailyActivitySync.Finished(WorkerResult.ERROR))
        return
    }
    // Each of these three casts returns silently when its state is not Loaded, and on this path no
    // Finished action is dispatched at all.
    val user = (userState.userPropertiesState as? LoadState.Loaded)?.user ?: return
    val chatInfo = (streamChatState as? StreamChatState.Loaded)?.streamChatInfo ?: return
    val briroRaState = waterState as? BriroRaState.Loaded ?: return
    val data = handler.dailyActivityDataCollector.collect(
        user,
        userState.measurementSystem,
        briroRaState,
        handler.timeProvider.getLocalDate()
    )
    val messageComposer = handler.messageComposer
    // reportDate is the current date, but the header is labelled with the day before it.
    val reportDate = handler.timeProvider.getLocalDate()
    // A custom locale from device settings takes priority; otherwise the JVM default locale
    // formats both the header date and the water amounts.
    val locale = (localeSettings as? LocaleSettingsState.CustomLocale)?.locale ?: Locale.getDefault()
    val message = buildString {
        val headerComposer = messageComposer.headerComposer
        val previousDay = reportDate.minusDays(1)
        val datePattern = headerComposer.dateTimeFormatProvider.getDatePattern()
        // previousDay becomes a Date at midnight in the system zone, so that SimpleDateFormat can
        // render it with the provider's pattern and the chosen locale.
        val formattedDate = SimpleDateFormat(datePattern, locale)
            .format(Date.from(previousDay.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        // The formatted date is wrapped in double asterisks before it is inserted into the header
        // string.
        appendLine(
            headerComposer.resourceProvider.getString(R.string.activity_message_header, "**$formattedDate**")
        )
        // appendLine has already ended the header line, so this extra newline leaves one empty
        // line before the goal.
        append('\n')

        val goal = data.goal
        // Ordinals 0 and 1 are the lose and gain goals; every other goal uses the keep texts
        val goalResId = when (goal.mainGoal.ordinal) {
            0 -> if (goal.isImperial) {
                R.string.activity_message_goal_lose_imperial
            } else {
                R.string.activity_message_goal_lose_metric
            }
            1 -> if (goal.isImperial) {
                R.string.activity_message_goal_gain_imperial
            } else {
                R.string.activity_message_goal_gain_metric
            }
            else -> if (goal.isImperial) {
                R.string.activity_message_goal_keep_imperial
            } else {
                R.string.activity_message_goal_keep_metric
            }
        }
        // formatChatText is applied to the goal, sleep and heart rate strings only; the
        // measurements, workout, meal, steps and water lines are appended exactly as the resources
        // return them.
        appendLine(
            formatChatText(
                messageComposer.goalComposer.resourceProvider.getString(
                    goalResId,
                    goal.currentWeight,
                    goal.targetWeight
                )
            )
        )
        append('\n')
        val measurements = data.measurements
        // The measurements, workout and meal lines are added only when their state is Available;
        // any other state drops the line with no placeholder.
        if (measurements is ActivityState.Available) {
            appendLine(
                messageComposer.measurementsComposer.resourceProvider.getString(
                    R.string.activity_message_measurements,
                    statusEmoji(measurements)
                )
            )
        }
        val workout = data.workout
        if (workout is ActivityState.Available) {
            appendLine(
                messageComposer.workoutComposer.resourceProvider.getString(
                    R.string.activity_message_workout,
                    statusEmoji(workout)
                )
            )
        }
        val meal = data.meal
        if (meal is ActivityState.Available) {
            appendLine(
                messageComposer.mealComposer.resourceProvider.getString(
                    R.string.activity_message_meal,
                    statusEmoji(meal)
                )
            )
        }
        val stepsResources = messageComposer.stepsComposer.resourceProvider
        val steps = data.steps
        // Steps are passed to the resource string as raw current and target values, with no locale
        // formatting, unlike the water amounts below.
        if (steps is ActivityState.Available) {
            appendLine(
                stepsResources.getString(
                    R.string.activity_message_steps,
                    statusEmoji(steps),
                    steps.data.currentSteps,
                    steps.data.targetSteps
                )
            )
        }
        val water = data.water
        if (water is ActivityState.Available) {
            val waterResId = if (water.data.isImperial) {
                R.string.activity_message_water_imperial
            } else {
                R.string.activity_message_water_metric
            }
            // Both water amounts go through formatDecimal with the same locale as the header date,
            // so the decimal style follows the custom locale when one is set.
            val consumed = formatDecimal(water.data.consumedAmount, locale)
            val target = formatDecimal(water.data.targetAmount, locale)
            // Here append is used rather than appendLine, so the water line has no trailing
            // newline; every later part starts with its own newlines.
            append(
                messageComposer.waterComposer.resourceProvider.getString(
                    waterResId,
                    statusEmoji(water),
                    consumed,
                    target
                )
            )
        }
        val sleep = data.sleep
        // Both summaries are computed as nullable values first, so the separator check below can
        // see both before anything is appended.
        val sleepSummary = if (sleep is ActivityState.Available) {
            formatChatText(
                messageComposer.sleepComposer.resourceProvider.getString(
                    R.string.activity_message_sleep,
                    sleep.data.duration,
                    sleep.data.quality
                )
            )
        } else {
            null
        }
        val heartRate = data.heartRate
        val hrSummary = if (heartRate is ActivityState.Available) {
            formatChatText(
                messageComposer.heartRateComposer.resourceProvider.getString(
                    R.string.activity_message_heart_rate,
                    heartRate.data.averageRate,
                    heartRate.data.minRate,
                    heartRate.data.maxRate
                )
            )
        } else {
            null
        }
        // Blank line before the sleep and heart rate block when either summary is present
        if (sleepSummary != null || hrSummary != null) {
            append('\n')
        }
        // Each present summary begins with a newline. When the water line ended the text without a
        // newline, the separator above plus this one leave exactly one empty line before the first
        // summary.
        sleepSummary?.let {
            append('\n').append(it)
        }
        hrSummary?.let {
            append('\n').append(it)
        }
        // The check compares by equality with Unavailable, so the connect-band hint appears only
        // for that state and is separated by two newlines from whatever was appended last.
        if (steps == ActivityState.Unavailable) {
            append("\n\n").append(
                stepsResources.getString(
                    R.string.activity_message_steps_unavailable_connect_band_or_tracker_ft,
                    statusEmoji(steps)
                )
            )
        }
    }
    // SUCCESS is dispatched only after trackDailyProgress returns; if that call throws, no
    // Finished action is sent.
    handler.trackDailyProgress(message, data, chatInfo, user, workerState)
    handler.actionDispatcher.dispatch(WorkerAction.DailyActivitySync.Finished(WorkerResult.SUCCESS))
}

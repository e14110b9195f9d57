/*
 * Turns a fasting state plus fast and eat durations into the content of the current-fast screen:
 * time labels, ring progress, a clock string, visibility flags and click callbacks. mapToViewState
 * first finds the phase start and goal instants from the state and maps the state onto FASTING,
 * EATING or IDLE. It then derives elapsed and remaining time from the time provider's now, and
 * builds every text from those values. Calendar-date comparisons use the zone named by
 * deviceManager.getId(), and the formatTime helper renders the clock times.
 */
package app.fasting.mapper

import actions.ActionFlow
import app.activity.FastingAction
import app.compat.CompatUtils
import app.domain.model.TimeProvider
import app.fasting.presenter.ComposeBlockComposables
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import app.ui.model.ScreenItem
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.fendadex.FocusFeatureAction
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import fasting.model.FastingState
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class CurrentFastViewStateMapper(
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    internal val actionDispatcher: ActionDispatcher,
    private val deviceManager: ScreenItem,
    private val dateFormatProvider: DateFormatProvider,
) {

    /**
     * Results depend on the current instant, so repeated calls with the same inputs give advancing
     * progress and clock values.
     */
    @Suppress("LongMethod")
    fun mapToViewState(
        fastingPhase: FastingState,
        fastDuration: Duration,
        eatDuration: Duration,
        fendaDexState: FocusLoadState.LoadedFocusState,
        currentLocale: Locale,
    ): FastingViewState.CurrentFastViewState.Content {

        val fastingType = fendaDexState.mode

        // The isVisible flag of deviceManager picks between the 24-hour pattern and the 12-hour
        // am/pm pattern in formatTime.
        val use24HourFormat = deviceManager.isVisible

        // Read once and reused for elapsed, remaining and today comparisons, so every derived
        // value refers to the same instant.
        val now = timeProvider.getOffsetDateTime()

        // Start instant of the shown phase. For Eating without an explicit eatingStartTime, the
        // eating window starts when the fast ends: a fast begun at 20:00 with a 16 h duration
        // gives 12:00 the next day.
        val phaseStartTime = when (fastingPhase) {
            // With no fast, the start is now, so the start label shows the current time.
            FastingState.NoFasting -> now
            is FastingState.Fasting -> fastingPhase.fastingDay.fastingStartTime
            is FastingState.Eating -> fastingPhase.eatingDay.eatingStartTime
                ?: fastingPhase.eatingDay.fastingStartTime.plus(fastDuration)
            is FastingState.Scheduled -> fastingPhase.nextFastingDay.fastingStartTime
        }

        // Goal instant: the end of the fast for Fasting and Scheduled, the end of the eating
        // window for Eating. Without eatingEndTime it is fasting start plus fast plus eat, e.g.
        // 20:00 + 16 h + 8 h = 20:00 the next day.
        val phaseGoalTime = when (fastingPhase) {
            is FastingState.Fasting -> fastingPhase.fastingDay.fastingStartTime.plus(fastDuration)
            is FastingState.Eating -> fastingPhase.eatingDay
                .eatingEndTime
                ?: fastingPhase.eatingDay.fastingStartTime.plus(fastDuration)
                    .plus(eatDuration)
            is FastingState.Scheduled -> fastingPhase.nextFastingDay.fastingStartTime.plus(fastDuration)
            // Goal of a fast that would begin right now.
            FastingState.NoFasting -> now.plus(fastDuration)
        }

        // NoFasting and Scheduled both become IDLE, so a scheduled fast shows no elapsed time or
        // progress until the state becomes Fasting.
        val currentPhase = when (fastingPhase) {
            is FastingState.Fasting -> FastingViewState.CurrentFastViewState.CurrentPhase.FASTING
            is FastingState.Eating -> FastingViewState.CurrentFastViewState.CurrentPhase.EATING
            is FastingState.NoFasting,
            is FastingState.Scheduled,
            -> FastingViewState.CurrentFastViewState.CurrentPhase.IDLE
        }

        // Clamped at zero, so a start instant later than now gives zero elapsed time rather than a
        // negative value.
        val timeElapsed = when (currentPhase) {
            FastingViewState.CurrentFastViewState.CurrentPhase.FASTING,
            FastingViewState.CurrentFastViewState.CurrentPhase.EATING,
            -> Duration.between(phaseStartTime, now)
                .coerceAtLeast(Duration.ZERO)
            FastingViewState.CurrentFastViewState.CurrentPhase.IDLE -> Duration.ZERO
        }

        // Clamped at zero once the goal has passed. When idle, the whole fast duration counts as
        // remaining.
        val timeLeft = when (currentPhase) {
            FastingViewState.CurrentFastViewState.CurrentPhase.FASTING,
            FastingViewState.CurrentFastViewState.CurrentPhase.EATING,
            -> Duration.between(now, phaseGoalTime)
                .coerceAtLeast(Duration.ZERO)
            FastingViewState.CurrentFastViewState.CurrentPhase.IDLE -> fastDuration
        }

        // Built from the two clamped parts rather than from start to goal directly. After the goal
        // passes it equals the elapsed time, which pins progress at 1.
        val targetPhaseDuration = timeElapsed.plus(timeLeft)

        val timeElapsedSeconds = timeElapsed.toSeconds()

        val targetPhaseDurationSeconds = targetPhaseDuration.toSeconds()

        // Guards the division. A zero target or zero elapsed time gives 0, and this also covers
        // IDLE, whose elapsed time is zero.
        val progress = if (targetPhaseDurationSeconds == 0L || timeElapsedSeconds == 0L) {
            0f
        } else {
            // Example: 4 h into a 16 h fast gives 14400 / 57600 = 0.25. Past the goal, elapsed
            // equals the target, giving 1.0. coerceIn keeps the ratio between 0 and 1.
            when (currentPhase) {
                FastingViewState.CurrentFastViewState.CurrentPhase.FASTING,
                FastingViewState.CurrentFastViewState.CurrentPhase.EATING,
                -> timeElapsedSeconds.coerceIn(0L..targetPhaseDurationSeconds)
                    .toFloat() / targetPhaseDurationSeconds

                FastingViewState.CurrentFastViewState.CurrentPhase.IDLE -> 0f
            }
        }

        val fastingSchedule = ComposeBlockComposables.formatSchedule(fastDuration, eatDuration)

        // Uses the same phaseStartTime as the start date label below, so the time and the date
        // describe one instant.
        val fastingTimeString = formatTime(phaseStartTime, currentLocale, use24HourFormat)
        // True only when the focus mode's tabs lack the FASTING tab, the opposite of the tab check
        // used for isTicking.
        val isFastingTimeVisible = fastingType.getTabs().contains(BottomTabItem.FASTING).not()

        val isTicking = fastingType.containsTab(BottomTabItem.FASTING)

        val onBackClicked = ActionFlow(null) { actionDispatcher.dispatch(FastingAction.BackPressed) }
        // Each click dispatches ChangeFastingType first and then ShowFastingTypes, in this order.
        val onEditFastingTypeClicked = ActionFlow(null) {
            actionDispatcher.dispatch(FastingAction.ChangeFastingType)
            actionDispatcher.dispatch(FastingAction.ShowFastingTypes)
        }
        val onEditStartTimeClicked =
            ActionFlow(null) { actionDispatcher.dispatch(FastingAction.OpenStartDateTimePicker) }
        val onOpenMealPlanOptionClicked =
            ActionFlow(null) { actionDispatcher.dispatch(FastingAction.OpenMealPlan) }
        val onViewed = ActionFlow(null) { actionDispatcher.dispatch(FocusFeatureAction.Viewed) }
        val onEndPhaseNowClicked = ActionFlow(null) { actionDispatcher.dispatch(FastingAction.EndPhaseRequested) }

        // Both instants become calendar dates in the deviceManager zone, so today and yesterday
        // follow that zone's midnight rather than the offset stored in the instant.
        val fastingStartTimeDate = phaseStartTime.atZoneSameInstant(ZoneId.of(deviceManager.getId())).toLocalDate()
        val today = now.atZoneSameInstant(ZoneId.of(deviceManager.getId())).toLocalDate()
        val dateFormat = DateTimeFormatter.ofPattern(
            dateFormatProvider.getDatePattern(),
            currentLocale
        )
        // Branch order matters: IDLE wins over any date. Example: a start at 23:00 yesterday with
        // now at 01:00 gives DAYS.between = 1 and the yesterday label. A start three days back, or
        // a start on any later date, gets the generic label plus the formatted date.
        val fastingStartText = when {
            currentPhase == FastingViewState.CurrentFastViewState.CurrentPhase.IDLE -> {
                localizationProvider.getString(R.string.fasting_start)
            }
            fastingStartTimeDate.isEqual(today) -> {
                localizationProvider.getString(R.string.fasting_start_time_today)
            }
            fastingStartTimeDate.isBefore(today) && ChronoUnit.DAYS.between(
                fastingStartTimeDate,
                today
            ) == 1L -> {
                localizationProvider.getString(R.string.fasting_start_time_yesterday)
            }
            else -> {
                localizationProvider.getString(
                    R.string.fasting_start
                ) + ", " + dateFormat.format(fastingStartTimeDate)
            }
        }

        // The goal side mirrors the start side but looks forward in time.
        val fastingGoalTimeString = formatTime(phaseGoalTime, currentLocale, use24HourFormat)
        val fastingGoalTimeDate = phaseGoalTime.atZoneSameInstant(ZoneId.of(deviceManager.getId())).toLocalDate()
        val goalToday = now.atZoneSameInstant(ZoneId.of(deviceManager.getId())).toLocalDate()
        val goalDateFormat = DateTimeFormatter.ofPattern(
            dateFormatProvider.getDatePattern(),
            currentLocale
        )
        // Example: a goal at 12:00 on the day after today gives the tomorrow label. A goal on an
        // earlier date, or two or more days ahead, gets the generic goal label with the formatted
        // date.
        val fastingGoalText = when {
            currentPhase == FastingViewState.CurrentFastViewState.CurrentPhase.IDLE -> {
                localizationProvider.getString(R.string.fasting_goal)
            }
            fastingGoalTimeDate.isEqual(goalToday) -> {
                localizationProvider.getString(R.string.fasting_goal_time_today)
            }
            fastingGoalTimeDate.isAfter(goalToday) && ChronoUnit.DAYS.between(
                goalToday,
                fastingGoalTimeDate
            ) == 1L -> {
                localizationProvider.getString(R.string.fasting_goal_time_tomorrow)
            }
            else -> {
                localizationProvider.getString(
                    R.string.fasting_goal
                ) + ", " + goalDateFormat.format(fastingGoalTimeDate)
            }
        }
        // The fasting type can be changed only while idle, and the start time can be edited only
        // during an active phase, so the two flags are always opposite.
        val isChangeFastingTypeVisible =
            currentPhase == FastingViewState.CurrentFastViewState.CurrentPhase.IDLE
        val isChangeFastingStartTimeVisible =
            currentPhase != FastingViewState.CurrentFastViewState.CurrentPhase.IDLE
        // Eating counts down the remaining window, while fasting counts up the elapsed time. Both
        // split seconds into hours, minutes and seconds, e.g. 3725 s becomes 01:02:05. Hours are
        // not wrapped at 24, so 30 h shows as 30:00:00.
        val currentPhaseTimeClock = when (currentPhase) {
            FastingViewState.CurrentFastViewState.CurrentPhase.EATING -> {
                String.format(
                    currentLocale,
                    "%02d:%02d:%02d",
                    abs(timeLeft.seconds) / 3600,
                    abs(timeLeft.seconds) % 3600 / 60,
                    abs(timeLeft.seconds) % 60,
                )
            }
            FastingViewState.CurrentFastViewState.CurrentPhase.FASTING -> {
                String.format(
                    currentLocale,
                    "%02d:%02d:%02d",
                    abs(timeElapsed.seconds) / 3600,
                    abs(timeElapsed.seconds) % 3600 / 60,
                    abs(timeElapsed.seconds) % 60,
                )
            }
            // Idle shows the fast's whole hours, truncated by toHours, so 16 h 30 m gives 16.
            FastingViewState.CurrentFastViewState.CurrentPhase.IDLE -> {
                val fastingTime = fastDuration.toHours()
                localizationProvider.getString(R.string.fasting_timer_time_count, fastingTime)
            }
        }

        // Names the action the phase offers: end eating, end fasting, or start fasting.
        val currentPhaseText = when (currentPhase) {
            FastingViewState.CurrentFastViewState.CurrentPhase.EATING -> localizationProvider.getString(
                R.string.fasting_end_eating
            )
            FastingViewState.CurrentFastViewState.CurrentPhase.FASTING -> localizationProvider.getString(
                R.string.fasting_end_fasting
            )
            FastingViewState.CurrentFastViewState.CurrentPhase.IDLE -> localizationProvider.getString(
                R.string.fasting_start_fasting
            )
        }

        return FastingViewState.CurrentFastViewState.Content(
            currentPhase = currentPhase,
            fastingStartTime = fastingTimeString,
            fastingStartText = fastingStartText,
            fastingGoalTime = fastingGoalTimeString,
            fastingGoalText = fastingGoalText,
            fastingSchedule = fastingSchedule,
            progress = progress,
            currentPhaseTimeClock = currentPhaseTimeClock,
            currentPhaseText = currentPhaseText,
            isFastingTimeVisible = isFastingTimeVisible,
            isTicking = isTicking,
            onBackClicked = onBackClicked,
            onViewed = onViewed,
            isChangeFastingTypeVisible = isChangeFastingTypeVisible,
            onChangeFastingTypeClicked = onEditFastingTypeClicked,
            isChangeFastingStartTimeVisible = isChangeFastingStartTimeVisible,
            onChangeStartTimeClicked = onEditStartTimeClicked,
            onOpenMealPlanOptionClicked = onOpenMealPlanOptionClicked,
            onEndPhaseNowClicked = onEndPhaseNowClicked
        )
    }

    /**
     * Renders only the clock time, not the date. The instant is moved to the deviceManager zone,
     * and that zone's wall-clock time is then read as a time in the system default zone to build
     * the Date passed to CompatUtils.formatDate. The patterns give, for example, 21:05 against
     * 9:05 PM in English.
     */
    private fun formatTime(
        offsetDateTime: OffsetDateTime,
        currentLocale: Locale,
        use24HourFormat: Boolean
    ): String {
        val zonedDateTime = offsetDateTime.toZonedDateTime()
        val localTime = zonedDateTime.toLocalDateTime()
        val zonedDateTimeNew = localTime.atZone(ZoneId.systemDefault())
        val date = Date.from(zonedDateTimeNew.toInstant())
        val hourFormatterString = if (use24HourFormat) "H:mm" else "h:mm a"
        return CompatUtils.formatDate(date, currentLocale, hourFormatterString)
    }

    /**
     * Same instant, expressed in the zone named by deviceManager.getId().
     */
    private fun OffsetDateTime.toZonedDateTime(): ZonedDateTime {
        return this.atZoneSameInstant(ZoneId.of(deviceManager.getId()))
    }
}

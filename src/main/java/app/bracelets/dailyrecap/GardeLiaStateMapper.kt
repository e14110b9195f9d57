/*
 * Builds the daily recap UI state from the global app state. Initial or NotAvailable recap
 * availability both yield GardeLiaState.Initial. Available formats the recap day and wires four
 * dispatch actions from the mapper dependencies. It then derives the steps, sleep, heart rate and
 * summary section states from date-keyed health data, the user's loaded properties and the locale
 * settings, and packs them into GardeLiaState.Loaded. Each section takes its providers and
 * attached action from its own sub-mapper in deps.
 */
package app.bracelets.dailyrecap

import app.chat.factory.GlobalState
import app.band.state.RecapAvailabilityState
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSleepCondition
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType
import com.jalvivo.obvibex.bracelets.screen.dailyRecap.sleep.GardeLiaSleepSummaryType
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType as GardeLiaStepsGoalSummary
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import com.jalvivo.workoutme.R
import app.compat.CompatUtils
import io.HRRangeProps
import io.HeartRateState
import java.text.NumberFormat
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import devicesettings.LocaleSettingsState as LocaleSettings
import format.NumberFormatter
import gardelia.mappers.BandDailyRecapDispatchStep1
import gardelia.mappers.BandDailyRecapDispatchStep2
import gardelia.mappers.BandDailyRecapDispatchStep3
import gardelia.mappers.BandDailyRecapDispatchStep4
import gardelia.mappers.BandDailyRecapViewStateMapper
import gardelia.mappers.GardeLiaHeartRateDispatch as HeartRateSectionAction
import gardelia.mappers.SleepMapToViewStateLambda as SleepSectionAction
import gardelia.mappers.StepsMapToViewStateLambda as StepsSectionAction
import recapmapper.isStepsGoalReached
import app.bracelets.sleeprecap.SleepSummaryState
import app.bracelets.sleeprecap.SleepTip
import gardelia.steps.ui.GardeLiaStepsViewState
import app.ui2.GardeLiaSummaryViewState
import actions.ActionFlow
import profilesync.LoadState

/**
 * Apart from deps the mapper holds no fields. Each call therefore depends only on the passed
 * global state and on what the providers in deps return, such as the current date.
 */
internal class GardeLiaStateMapper(
    @JvmField val deps: BandDailyRecapViewStateMapper,
) : (GlobalState) -> GardeLiaState {
    override operator fun invoke(globalState: GlobalState): GardeLiaState {
        val braceletsState = globalState.braceletsState
        val loadState = globalState.userState.userPropertiesState
        val localeSettings = globalState.deviceSettingsState.localeSettingsState
        val parsedFactsStateMapper = deps
        val dailyRecapState = braceletsState.dailyRecapState
        val healthData = braceletsState.healthData

        // Initial and NotAvailable collapse into the same Initial state, so consumers cannot tell
        // them apart.
        return when (dailyRecapState) {
            is RecapAvailabilityState.Initial,
            is RecapAvailabilityState.NotAvailable -> GardeLiaState.Initial
            is RecapAvailabilityState.Available -> {
                val lastDayWithRecap = dailyRecapState.lastDayWithRecap
                val isFirstTimeSeen = dailyRecapState.isFirstTimeSeen
                // A custom locale from device settings takes precedence over the system default.
                // The sleep and heart rate sections repeat the same choice.
                val locale =
                    if (localeSettings is LocaleSettings.CustomLocale) localeSettings.locale else Locale.getDefault()
                // The recap day is turned into the start of that day in the system time zone, so
                // the Date-based formatter shows the same calendar day.
                val dateString = CompatUtils.formatDate(
                    Date.from(
                        lastDayWithRecap.atStartOfDay(ZoneId.systemDefault()).toInstant(),
                    ),
                    locale,
                    "d MMMM, yyyy",
                    "format(...)",
                )
                // A fresh instance of each of the four dispatch steps is built from deps on every
                // mapping. Its bound invoke is wrapped in an ActionFlow.
                val firstAction = ActionFlow(null, BandDailyRecapDispatchStep1(parsedFactsStateMapper)::invoke)
                val secondAction = ActionFlow(null, BandDailyRecapDispatchStep2(parsedFactsStateMapper)::invoke)
                val thirdAction = ActionFlow(null, BandDailyRecapDispatchStep3(parsedFactsStateMapper)::invoke)
                val fourthAction = ActionFlow(null, BandDailyRecapDispatchStep4(parsedFactsStateMapper)::invoke)

                // Steps section
                val stepsMapper = parsedFactsStateMapper.stepsViewStateMapper
                // Steps are looked up by the recap day itself; a missing entry counts as 0 steps
                // below.
                val walkingData = healthData.dailySteps[lastDayWithRecap]
                // The goal is known only when user properties are Loaded; otherwise it is null.
                val stepsGoal = (loadState as? LoadState.Loaded)?.user?.targetStepsCount
                val steps = walkingData?.totalSteps ?: 0
                val goal = stepsGoal ?: 0
                // A missing, zero or negative goal gives progress 0, which avoids division by
                // zero. For example, 8,500 steps against a 10,000 goal gives 0.85.
                val progress = if (stepsGoal != null) {
                    val positiveGoal = if (stepsGoal > 0) stepsGoal else null
                    if (positiveGoal != null) steps.toFloat() / positiveGoal else 0.0f
                } else {
                    0.0f
                }
                // Both counts are formatted with the system default locale, not the custom locale
                // chosen above, so they use that locale's digit grouping.
                val stepsText = NumberFormat.getNumberInstance(Locale.getDefault()).format(steps)
                val goalText = NumberFormat.getNumberInstance(Locale.getDefault()).format(goal)
                // Below 0.15 is THUMBS_UP, from 0.15 up to 1.0 is FIRE, from 1.0 up to 1.1 is
                // TROPHY, and 1.1 or more is STARS. For example, 10,500 of 10,000 gives 1.05,
                // which is TROPHY. Any progress with no usable goal falls to THUMBS_UP.
                val goalSummary = when {
                    progress >= 0.15f && progress < 1.0f -> GardeLiaStepsGoalSummary.FIRE
                    progress >= 1.0f && progress < 1.1f -> GardeLiaStepsGoalSummary.TROPHY
                    progress >= 1.1f -> GardeLiaStepsGoalSummary.STARS
                    else -> GardeLiaStepsGoalSummary.THUMBS_UP
                }
                // The goal-reached flag comes from isStepsGoalReached, which gets the raw entry
                // and goal, not the progress computed here.
                val stepsState = GardeLiaStepsViewState(
                    stepsText,
                    progress,
                    goalText,
                    goalSummary,
                    isStepsGoalReached(walkingData, stepsGoal),
                    ActionFlow(null, StepsSectionAction(stepsMapper)::invoke),
                )

                // Sleep section: the night after the recap day
                val sleepMapper = parsedFactsStateMapper.sleepViewStateMapper
                val sleepInfo = healthData.dailySleep[lastDayWithRecap.plusDays(1L)]
                // A missing record, a missing fall-asleep or wake-up minute, or a record the
                // condition mapper cannot classify all yield NoData.
                val sleepState: SleepSummaryState = if (sleepInfo == null) {
                    SleepSummaryState.NoData
                } else {
                    val fallAsleepMinute = sleepInfo.aSleepTime
                    val wakeUpMinute = sleepInfo.wakeUpTime
                    if (fallAsleepMinute == null || wakeUpMinute == null) {
                        SleepSummaryState.NoData
                    } else {
                        val condition = sleepMapper.sleepConditionMapper.fromSleepInfo(sleepInfo)
                        if (condition == null) {
                            SleepSummaryState.NoData
                        } else {
                            val duration = sleepInfo.totalSleepInMins
                            // Total minutes are split into whole hours and a remainder, so 437
                            // becomes 7 hours and 17 minutes.
                            val hours = duration / 60
                            val minutes = duration % 60
                            val sleepLocale =
                                if (localeSettings is LocaleSettings.CustomLocale) localeSettings.locale
                                else Locale.getDefault()
                            val timePattern = sleepMapper.timeFormatProvider.title
                            val hoursText = NumberFormatter.formatNumber(hours, sleepLocale)
                            val minutesText = NumberFormatter.formatNumber(minutes, sleepLocale)
                            // The pattern comes from the time format provider and month names from
                            // the chosen locale, but the digit style follows the system default
                            // locale.
                            val fallAsleepFormatter = DateTimeFormatter.ofPattern(timePattern, sleepLocale)
                                .withDecimalStyle(DecimalStyle.of(Locale.getDefault()))
                            // Times are stored as minutes after midnight and multiplied by 60 to
                            // get the second of day, so 1410 formats as 23:30.
                            // LocalTime.ofSecondOfDay throws for a value of 86400 or more, which
                            // is any minute of 1440 or more.
                            val fallAsleepTime =
                                LocalTime.ofSecondOfDay(fallAsleepMinute.toLong() * 60L).format(fallAsleepFormatter)
                            val wakeUpFormatter = DateTimeFormatter.ofPattern(timePattern, sleepLocale)
                                .withDecimalStyle(DecimalStyle.of(Locale.getDefault()))
                            val wakeUpTime =
                                LocalTime.ofSecondOfDay(wakeUpMinute.toLong() * 60L).format(wakeUpFormatter)
                            // Any condition other than NORMAL is shown as WARNING.
                            val summaryType = if (condition != GardeLiaSleepCondition.NORMAL) {
                                GardeLiaSleepSummaryType.WARNING
                            } else {
                                GardeLiaSleepSummaryType.NORMAL
                            }
                            val localizationProvider = sleepMapper.localizationProvider
                            val summaryText = when (condition) {
                                GardeLiaSleepCondition.INSUFFICIENT -> {
                                    val today = sleepMapper.timeProvider.getLocalDate()
                                    // Fewer than two days between the recap day and today, for
                                    // example a recap of yesterday, gives the last-night wording.
                                    // Older recaps name the day, formatted as day and month.
                                    if (ChronoUnit.DAYS.between(lastDayWithRecap, today) < 2L) {
                                        // The summary strings receive hours and minutes through
                                        // toString, without the locale formatting used for
                                        // hoursText and minutesText.
                                        localizationProvider.getString(
                                            R.string.band_recap_sleep_summary_insufficient_last_night,
                                            hours.toString(),
                                            minutes.toString(),
                                        )
                                    } else {
                                        localizationProvider.getString(
                                            R.string.band_recap_sleep_summary_insufficient_date,
                                            CompatUtils.formatDate(
                                                Date.from(
                                                    lastDayWithRecap.atStartOfDay(ZoneId.systemDefault()).toInstant(),
                                                ),
                                                sleepLocale,
                                                "d MMMM",
                                                "format(...)",
                                            ),
                                            hours.toString(),
                                            minutes.toString(),
                                        )
                                    }
                                }
                                GardeLiaSleepCondition.OVERSLEEP ->
                                    localizationProvider.getString(R.string.band_recap_sleep_summary_oversleep)
                                GardeLiaSleepCondition.NORMAL ->
                                    localizationProvider.getString(
                                        R.string.band_recap_sleep_summary_normal,
                                        hours.toString(),
                                        minutes.toString(),
                                    )
                            }
                            // Only INSUFFICIENT and OVERSLEEP carry a tip, with a title, a text
                            // and a tip enum; any other condition gets NoTip.
                            val tip = when (condition) {
                                GardeLiaSleepCondition.INSUFFICIENT -> SleepTip.Tip(
                                    R.string.band_recap_sleep_tip_insufficient_title,
                                    R.string.band_recap_sleep_tip_insufficient_text,
                                    GardeLiaTip.CUTTING_BACK_ON_SLEEP,
                                )
                                GardeLiaSleepCondition.OVERSLEEP -> SleepTip.Tip(
                                    R.string.band_recap_sleep_tip_oversleep_title,
                                    R.string.band_recap_sleep_tip_oversleep_text,
                                    GardeLiaTip.TOO_MUCH_SLEEP,
                                )
                                else -> SleepTip.NoTip
                            }
                            SleepSummaryState.Loaded(
                                hoursText,
                                minutesText,
                                fallAsleepTime,
                                wakeUpTime,
                                summaryType,
                                summaryText,
                                tip,
                                ActionFlow(null, SleepSectionAction(sleepMapper)::invoke),
                            )
                        }
                    }
                }

                // Heart rate section
                val heartRateMapper = parsedFactsStateMapper.heartRateViewStateMapper
                val localizationProvider = heartRateMapper.localizationProvider
                val timeProvider = heartRateMapper.timeProvider
                val hardwareConfig = braceletsState.hardwareConfig
                val heartRateData = healthData.dailyHeartRate[lastDayWithRecap]
                // Heart rate needs a data entry, a range other than (0, 0), and loaded user
                // properties for the age. If any of these is missing the result is NoData.
                val heartRateState = if (
                    heartRateData != null &&
                    heartRateData.range != Pair(0, 0) &&
                    loadState is LoadState.Loaded
                ) {
                    val range = heartRateData.range
                    // Age-based maximum heart rate
                    val maxHeartRate = 220 - loadState.user.getAge(timeProvider.getLocalDate())
                    // The recap counts as yesterday only when its day equals the provider's date
                    // minus one day.
                    val isYesterday = lastDayWithRecap == timeProvider.getLocalDate().minusDays(1L)
                    // The maximum comes from the age on the provider's current date. For example,
                    // a user aged 30 gets 190, so a peak of 190 or above counts as reaching it.
                    val rangeProps = HRRangeProps(range.first, range.second, maxHeartRate)
                    val peakHeartRate = range.second
                    val isTrackingEnabled = hardwareConfig.heartRateTrackingEnabled
                    val heartRateLocale =
                        if (localeSettings is LocaleSettings.CustomLocale) localeSettings.locale
                        else Locale.getDefault()
                    // The branch order matters. Tracking turned off wins first, then a peak below
                    // the maximum gives normal text. Otherwise the danger text either says
                    // yesterday or names the day in the provider's month-name pattern.
                    val summaryText = when {
                        !isTrackingEnabled ->
                            localizationProvider.getString(R.string.band_recap_heart_rate_summary_no_tracking)
                        peakHeartRate < maxHeartRate ->
                            localizationProvider.getString(R.string.band_recap_heart_rate_summary_normal)
                        isYesterday ->
                            localizationProvider.getString(R.string.band_recap_heart_rate_summary_danger_yesterday)
                        else -> {
                            val datePattern = heartRateMapper.dateFormatProvider.monthNameDayPattern()
                            localizationProvider.getString(
                                R.string.band_recap_heart_rate_summary_danger_date,
                                CompatUtils.formatDate(
                                    Date.from(lastDayWithRecap.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                                    heartRateLocale,
                                    datePattern,
                                    "format(...)",
                                ),
                            )
                        }
                    }
                    // No icon is shown when tracking is off. A peak below the maximum gets a
                    // thumbs up, and any other peak gets the comment icon.
                    val icon = if (!hardwareConfig.heartRateTrackingEnabled) {
                        null
                    } else if (range.second < maxHeartRate) {
                        R.drawable.ic_thumbs_up_duotone_small
                    } else {
                        R.drawable.ic_comment_duotone_small
                    }
                    // The comparison uses >=, matching the branches above, so a peak equal to the
                    // maximum counts as above.
                    val isAboveMax = range.second >= maxHeartRate
                    HeartRateState.Loaded(
                        rangeProps,
                        summaryText,
                        icon,
                        isAboveMax,
                        ActionFlow(null, HeartRateSectionAction(heartRateMapper)::invoke),
                    )
                } else {
                    // With no usable data, the text depends only on whether heart rate tracking is
                    // enabled.
                    val summaryText = if (hardwareConfig.heartRateTrackingEnabled) {
                        localizationProvider.getString(R.string.band_recap_heart_rate_no_data_summary_ft)
                    } else {
                        localizationProvider.getString(R.string.band_recap_heart_rate_summary_no_data_no_tracking)
                    }
                    HeartRateState.NoData(summaryText)
                }

                // Summary section
                val summaryMapper = parsedFactsStateMapper.summaryViewStateMapper
                // Here a missing steps entry stays null rather than becoming 0. The summary type
                // comes from mapToSummaryType, not from the thresholds used for the steps section.
                val recapSteps = healthData.dailySteps[lastDayWithRecap]?.totalSteps
                val recapStepsGoal = (loadState as? LoadState.Loaded)?.user?.targetStepsCount
                val summaryType = summaryMapper.gardeLiaSummaryTypeMapper.mapToSummaryType(recapSteps, recapStepsGoal)
                // FIRE, TROPHY and STARS each get their own title, subtitle and icon; any other
                // type falls back to thumbs up.
                val summaryState = when (summaryType) {
                    GardeLiaSummaryType.FIRE -> GardeLiaSummaryViewState(
                        R.string.band_recap_summary_fire_title,
                        R.string.band_recap_summary_fire_subtitle,
                        R.drawable.ic_fire_duotone,
                    )
                    GardeLiaSummaryType.TROPHY -> GardeLiaSummaryViewState(
                        R.string.band_recap_summary_trophy_title,
                        R.string.band_recap_summary_trophy_subtitle,
                        R.drawable.ic_trophy_duotone,
                    )
                    GardeLiaSummaryType.STARS -> GardeLiaSummaryViewState(
                        R.string.band_recap_summary_stars_title,
                        R.string.band_recap_summary_stars_subtitle,
                        R.drawable.ic_stars_duotone,
                    )
                    else -> GardeLiaSummaryViewState(
                        R.string.band_recap_summary_thumbs_up_title,
                        R.string.band_recap_summary_thumbs_up_subtitle,
                        R.drawable.ic_thumbs_up_duotone,
                    )
                }

                // The arguments are positional, so their order must match the Loaded constructor's
                // parameters.
                GardeLiaState.Loaded(
                    lastDayWithRecap,
                    isFirstTimeSeen,
                    dateString,
                    firstAction,
                    secondAction,
                    thirdAction,
                    fourthAction,
                    stepsState,
                    sleepState,
                    heartRateState,
                    summaryState,
                )
            }
        }
    }
}

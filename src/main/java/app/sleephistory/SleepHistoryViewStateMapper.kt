/*
 * Turns the sleep screen's redux state and the device locale settings into a
 * SleepHistoryViewState. Each action flow built here only dispatches a redux action through the
 * injected dispatcher when it is invoked. When loaded entries exist, they are sorted newest first,
 * and each night's date range and each data point's time range and duration are formatted with the
 * chosen locale. Unit strings and date and time patterns come from the injected providers, and the
 * current year comes from the time provider.
 */
package app.sleephistory

import actions.ActionFlow
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.ManualDataAction
import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.formatting2.TitledLabel
import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R
import devicesettings.DeviceSettingsState
import devicesettings.LocaleSettingsState
import app.redux.ActionDispatcher
import format.NumberFormatter
import sleep.DataState2
import sleep.SleepScreenState
import sleep.model.DailySleepHistoryEntry
import java.time.Duration
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Comparator
import java.util.Locale

class SleepHistoryViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val localizationProvider: LocalizedStrings,
    private val dateFormatProvider: DateFormatProvider,
    private val timeFormatProvider: TitledLabel
) {
    /**
     * Builds new flows on every call and passes source into the screen-viewed, add and edit
     * actions.
     */
    fun mapToViewState(
        sleepState: SleepScreenState,
        deviceSettingsState: DeviceSettingsState,
        source: SleepDashboardCallSource
    ): SleepHistoryViewState {
        val screenViewed = ActionFlow<suspend () -> Unit>(
            action = { actionDispatcher.dispatch(ManualDataAction.SleepDataScreenViewed(source)) }
        )

        val backButtonClicked = ActionFlow<suspend () -> Unit>(
            action = { actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null)) }
        )

        // Add always uses the SLEEP_DATA origin, while the edit flow below uses the tapped item's
        // own source.
        val addButtonClicked = ActionFlow<suspend () -> Unit>(
            action = {
                actionDispatcher.dispatch(
                    ManualDataAction.OpenAddManualSleepData(
                        source = AddOrEditSleepDataPointSource.SLEEP_DATA,
                        dashboardSource = source
                    )
                )
            }
        )

        // Any other screen state, or a data state that is not Loaded, becomes null here.
        val sleepEntries =
            (sleepState as? SleepScreenState.Supported)?.dataState?.let { it as? DataState2.Loaded }?.sleepEntries

        val locale = (deviceSettingsState.localeSettingsState as? LocaleSettingsState.CustomLocale)?.locale
            ?: Locale.getDefault()

        // Empty is returned when the state is not Supported with Loaded data, or when there are no
        // entries. Without a custom locale the default locale is used.
        return if (sleepEntries != null && sleepEntries.isNotEmpty() && locale != null) {
            val sleepData = arrayListOf<DailySleepHistoryProps>()
            // Sorting the values by date makes the list order independent of the order in which
            // sleepEntries yields them.
            for (dailySleepHistoryEntry in sleepEntries.values.sortedWith(DateDescendingComparator())) {
                // An entry's night starts on the day before its date
                val date = dailySleepHistoryEntry.date.minusDays(1)
                val endDate = dailySleepHistoryEntry.date
                // Day numbers are zero-padded to two digits, so day 5 becomes 05.
                val startDateString = String.format(locale, "%02d", date.dayOfMonth)
                val endDateString = String.format(locale, "%02d", endDate.dayOfMonth)
                // This suffix is used only by the two same-year branches below and appears only
                // when the start year is not the current year.
                val yearString =
                    if (date.year != timeProvider.getLocalDate().year) {
                        ", ${
                            NumberFormatter.formatNumberWithDefaultDigits(
                                number = date.year,
                                locale = locale
                            )
                        }"
                    } else ""

                // Example: an entry dated the 2nd starts on the 1st, giving Mar 01-02 for
                // Locale.US and 01-02 Mar otherwise, with month names taken from the locale.
                val dateString = if (date.year == endDate.year && date.month == endDate.month) {
                    val monthString = date.month.getDisplayName(TextStyle.SHORT, locale)
                    // Only a locale equal to Locale.US puts the month first; every other locale,
                    // including other English ones, puts the days first.
                    if (locale == Locale.US)
                        "$monthString $startDateString-$endDateString$yearString"
                    else
                        "$startDateString-$endDateString $monthString$yearString"
                } else if (date.year == endDate.year) {
                    // Reached when an entry dated the 1st starts on the previous month's last day,
                    // for example Feb 29-Mar 01 for Locale.US.
                    val startMonthString = date.month.getDisplayName(TextStyle.SHORT, locale)
                    val endMonthString = endDate.month.getDisplayName(TextStyle.SHORT, locale)
                    if (locale == Locale.US)
                        "$startMonthString $startDateString-$endMonthString $endDateString$yearString"
                    else
                        "$startDateString $startMonthString-$endDateString $endMonthString$yearString"
                } else {
                    // Only a night that crosses a year boundary lands here; both ends use the full
                    // date pattern, and no year suffix is added.
                    val formatter = DateTimeFormatter.ofPattern(dateFormatProvider.fullDatePattern(), locale)
                    "${formatter.format(date)}-${formatter.format(endDate)}"
                }
                val dailySleepHistoryProps = DailySleepHistoryProps(
                    sleepDataItems = dailySleepHistoryEntry.dataPoints.mapTo(arrayListOf()) { sleepDataPoint ->
                        val start = sleepDataPoint.startTime
                        val end = sleepDataPoint.endTime
                        val duration = Duration.between(start, end)
                        val id = sleepDataPoint.id

                        val formatter =
                            DateTimeFormatter.ofPattern(timeFormatProvider.title, locale)
                        val timeRange = "${formatter.format(start)} - ${formatter.format(end)}"

                        // For 450 minutes, hours is 7 and minutes is 30 (the remainder within the
                        // hour); seconds are dropped.
                        val hours = duration.toHours().toInt()
                        val minutes = duration.toMinutesPart()


                        // The short hour unit follows hours, the super-short minute unit follows
                        // minutes after hours, and the short minute unit is used when there are no
                        // hours.
                        val hoursString = localizationProvider.getString(R.string.hours_short, *emptyArray<Any>())
                        val minutesShortString =
                            localizationProvider.getString(R.string.minutes_super_short)
                        val minutesString = localizationProvider.getString(R.string.minutes_short)
                        val durationString =
                            when {
                                // Under one hour, only minutes are shown, with a space before the
                                // unit; a zero-length point shows 0 with that unit.
                                hours == 0 -> "${
                                    NumberFormatter.formatNumberWithDefaultDigits(
                                        number = minutes,
                                        locale = locale
                                    )
                                } $minutesString"
                                // Exact hours show only the hours with their unit, such as 8;
                                // otherwise both parts appear, such as 7 with the hour unit, a
                                // space, then 30 with the super-short minute unit.
                                minutes == 0 -> "${
                                    NumberFormatter.formatNumberWithDefaultDigits(
                                        number = hours,
                                        locale = locale
                                    )
                                }$hoursString"
                                else -> "${
                                    NumberFormatter.formatNumberWithDefaultDigits(
                                        number = hours,
                                        locale = locale
                                    )
                                }$hoursString ${
                                    NumberFormatter.formatNumberWithDefaultDigits(
                                        number = minutes,
                                        locale = locale
                                    )
                                }$minutesShortString"
                            }
                        // Keeping the point's id and source lets the click flow open that exact
                        // point for editing.
                        SleepDataItemProps(
                            id = id,
                            formattedTimeRange = timeRange,
                            formattedDuration = durationString,
                            source = sleepDataPoint.source
                        )
                    },
                    date = dailySleepHistoryEntry.date,
                    formattedDateRange = dateString
                )
                sleepData.add(dailySleepHistoryProps)
            }
            // All items share one flow, which builds the edit action from the tapped item's id and
            // source.
            val sleepItemClicked = ActionFlow<suspend (SleepDataItemProps) -> Unit>(
                action = { item ->
                    actionDispatcher.dispatch(
                        ManualDataAction.OpenEditSleepDataPoint(
                            id = item.id,
                            source = item.source,
                            dashboardSource = source
                        )
                    )
                }
            )
            SleepHistoryViewState.Available(
                screenViewed = screenViewed,
                backButtonClicked = backButtonClicked,
                addButtonClicked = addButtonClicked,
                sleepData = sleepData,
                sleepItemClicked = sleepItemClicked
            )
        } else {
            // The add flow stays available here, so a first entry can be added from the empty
            // screen.
            SleepHistoryViewState.Empty(
                screenViewed = screenViewed,
                backButtonClicked = backButtonClicked,
                addButtonClicked = addButtonClicked
            )
        }
    }

    /**
     * Comparing the second date to the first puts newer dates first; equal dates return 0 and keep
     * their order, because sortedWith is stable.
     */
    private class DateDescendingComparator : Comparator<DailySleepHistoryEntry> {
        override fun compare(d1: DailySleepHistoryEntry, d2: DailySleepHistoryEntry): Int {
            return (d2.date compareTo d1.date)
        }
    }
}

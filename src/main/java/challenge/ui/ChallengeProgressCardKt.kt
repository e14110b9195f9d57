/*
 * Draws a bordered card for one week of a challenge: a header with the week title and a "day X of
 * Y" line, a row of seven day toggles, and totals of successful and unsuccessful days.
 * ChallengeProgressProps supplies currentDay, durationDays and dayStatuses, where the status of
 * 1-based day d sits at list index d - 1. selectedDay and answeringDay are also 1-based day
 * numbers. The day being answered is treated as not answered in both its toggle and the totals.
 * Taps only report a day number through onSelectedDayChange, so the caller owns the selection
 * state.
 */
package challenge.ui

import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainchallengesnew.model.DayStatus
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import divider.Divider
import app.challenges.details.ChallengeProgressProps
import app.compose.draw.NumberFormatter
import app.compose.draw.localizedStringResource
import app.compose.draw.onTap
import app.compose.draw.withResourceId
import locale.cache.LocaleCacheHolder

/**
 * weekNumberZeroBased picks the block of seven days shown, so 0 covers days 1 to 7 and 1 covers
 * days 8 to 14; answeringDay is null when no day is being answered.
 */
@Composable
internal fun challengeProgressWeekCard(
    weekNumberZeroBased: Int,
    progressProps: ChallengeProgressProps,
    selectedDay: Int,
    onSelectedDayChange: (Int) -> Unit,
    answeringDay: Int?,
    modifier: Modifier = Modifier,
) {
    val currentDay = progressProps.currentDay
    val dayStatuses = progressProps.dayStatuses
    // The 1-based week number feeds both the visible title and withResourceId on the card.
    val weekNumber = weekNumberZeroBased + 1
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Column(
        modifier = modifier
            .border(1.dp, colors.separator, RoundedCornerShape(12))
            .padding(vertical = 20.dp)
            .testTag("challengeProgressWeekCard")
            .withResourceId(weekNumber),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The number is formatted first and the whole title is then uppercased with the
            // current locale list's rules.
            val titleText = localizedStringResource(R.string.challenges_week_number, NumberFormatter.format(weekNumber)).toUpperCase(LocaleList.current)

            Text(
                text = titleText,
                style = typography.headlineSmall,
                color = colors.textPrimary,
                modifier = Modifier.testTag("challengeProgressWeekCardTitle"),
            )
            // The highlighted fragment is built as its own string so that it can be found again
            // inside the full sentence below.
            val highlightedDay = localizedStringResource(
                R.string.challenges_progress_day_of_total_days_part1,
                NumberFormatter.format(currentDay)
            )
            val dayText = localizedStringResource(
                R.string.challenges_progress_day_out_of_total_days,
                highlightedDay,
                NumberFormatter.format(progressProps.durationDays)
            )
            val annotated = buildAnnotatedString {
                append(dayText)
                // indexOf finds the first match only; if a translation of the outer string does
                // not contain the fragment, idx is -1, nothing is styled, and the whole line stays
                // in textSecondary.
                val idx = dayText.indexOf(highlightedDay)
                if (idx >= 0) {
                    addStyle(
                        SpanStyle(color = colors.textPrimary),
                        idx,
                        idx + highlightedDay.length
                    )
                }
            }
            Text(
                text = annotated,
                style = typography.bodyMediumSemibold,
                color = colors.textSecondary,
                modifier = Modifier.testTag("challengeProgressWeekCardCurrentDay"),
            )
        }

        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .fillMaxWidth()
                .testTag("challengeProgressDaysSwitchBlock"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Always lays out seven slots; for weekNumberZeroBased 2 and index 0, day is 2 * 7 + 0
            // + 1 = 15, and its status is read from index 14.
            repeat(7) { index ->
                val day = weekNumberZeroBased * 7 + index + 1
                val isCurrentDay = day == currentDay
                // The day that is being answered is shown as not answered yet
                val dayStatus = if (answeringDay != null && answeringDay == day) {
                    DayStatus.NOT_ANSWERED
                } else {
                    // getOrNull yields null for indexes past the end of dayStatuses, e.g. days 29
                    // to 35 when the list holds 28 entries.
                    dayStatuses.getOrNull(weekNumberZeroBased * 7 + index)
                }

                // Only days that have a status, or the answering day, get a tappable toggle.
                if (dayStatus != null) {
                    val successful = dayStatus == DayStatus.SUCCESSFUL
                    val checked = selectedDay == day
                    val notAnswered = dayStatus == DayStatus.NOT_ANSWERED
                    // The current day uses default colors while unanswered and theme colors once
                    // answered; other days use plain colors, and answered ones also get a neutral
                    // checked thumb content color.
                    val switchColors = when {
                        isCurrentDay && notAnswered -> ChallengeDaySwitchDefaults.defaultColors()
                        isCurrentDay -> ChallengeDaySwitchDefaults.themeColors()
                        notAnswered -> ChallengeDaySwitchDefaults.colors()
                        else -> ChallengeDaySwitchDefaults.colors()
                            .copy(checkedThumbContentColor = colors.neutral)
                    }
                    // Keyed on the callback and the day, so the same lambda instance is reused
                    // across recompositions until either of them changes.
                    val onClick = remember(onSelectedDayChange, day) { { onSelectedDayChange(day) } }
                    DayNumber(
                        number = day,
                        successful = successful,
                        colors = switchColors,
                        modifier = Modifier
                            .onTap(onClick)
                            .testTag("challengeProgressDay%dSwitch".format(day)),
                        checked = checked,
                    )
                } else {
                    // A day with no status gets DayNumberBackground with null in place of a
                    // toggle, and it cannot be tapped.
                    DayNumberBackground(null)
                }
            }
        }

        Divider(color = colors.separator)

        Row(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = localizedStringResource(R.string.challenges_progress_successful_days),
                style = typography.bodyMedium,
                color = colors.textSecondary,
            )
            // Counts over the whole dayStatuses list, not just this week. It skips the index of
            // the day being answered so the totals agree with the toggles: with answeringDay 3 and
            // SUCCESSFUL at index 2, that entry is not counted.
            val successfulDays =
                dayStatuses.withIndex().filter { (index, status) ->
                    (answeringDay == null || answeringDay != index + 1) && status == DayStatus.SUCCESSFUL
                }.count()
            Text(
                text = NumberFormatter.format(successfulDays),
                style = typography.bodyMediumSemibold,
                color = colors.textPrimary,
                modifier = Modifier.testTag("challengeProgressSuccessfulDaysCount"),
            )
        }

        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = localizedStringResource(R.string.challenges_progress_unsuccessful_days),
                style = typography.bodyMedium,
                color = colors.textSecondary,
            )
            // The same exclusion applies here. NOT_ANSWERED days, and any other status, fall into
            // neither total, so the two counts can sum to less than the list size.
            val unsuccessfulDays =
                dayStatuses.withIndex().filter { (index, status) ->
                    (answeringDay == null || answeringDay != index + 1) && status == DayStatus.UNSUCCESSFUL
                }.count()
            Text(
                text = NumberFormatter.format(unsuccessfulDays),
                style = typography.bodyMediumSemibold,
                color = colors.textPrimary,
                modifier = Modifier.testTag("challengeProgressUnsuccessfulDaysCount"),
            )
        }
    }
}

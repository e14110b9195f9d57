/*
 * Builds the top-left header of a group challenge item: the challenge name on up to two lines,
 * then one subtitle picked from the props. The subtitle is the end date when the challenge is
 * finished, else the current day, else the duration with an optional start label. Colours and
 * typography come from the theme locals, with the subtitles dimmed by alpha.
 */
package app.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.challenges.state.ChallengeState
import app.challenges.state.GroupChallengeListItemProps
import app.theme.LocaleTheme
import app.util3.ColorPalette
import com.jalvivo.obvibex.featuregroupchallenges.screens.list.GroupChallengeStartDateLabelType
import com.jalvivo.workoutme.R
import java.time.format.DateTimeFormatter
import tables.StringFormatter

/**
 * The pattern gives the day of month without a leading zero, followed by the short month name in
 * the default locale. It is built once at top level and shared by every header.
 */
val dayMonthFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")

@Composable
fun GroupChallengeDateHeader(
    props: GroupChallengeListItemProps,
    modifier: Modifier,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    // The start padding is applied before the width, so the header takes 200dp in total: 20dp of
    // inset plus 180dp of content.
    Column(
        modifier = modifier
            .padding(start = 20.dp, top = 20.dp)
            .width(180.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val challengeName = props.challengeName
        val startDateLabelType = props.startDateLabelType
        val dayNumberInProgram = props.dayNumber
        val progrrammStartDateText = props.formattedStartDate
        // The end date is held under the name activeDate and is used only by the finished branch.
        val activeDate = props.endDate
        /**
         * Below the name: the end date for a finished challenge, else the current day
         * when known, else the duration and the optional start date label.
         */
        Text(
            text = challengeName,
            color = colors.getValueLowerS0(),
            style = typography.headlineLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Both conditions must hold. A finished challenge with no end date falls through to the
        // day-number or duration branch.
        if (props.challengeState is ChallengeState.Finished && activeDate != null) {
            // Keyed on the date, so it is formatted again only when the date changes. toLocalDate
            // drops the time part before formatting.
            val endDateText = remember(activeDate) {
                activeDate.toLocalDate().format(dayMonthFormatter)
            }
            Text(
                text = stringResource(R.string.challenge_ended_on_title, endDateText),
                color = ColorPalette.withAlpha(0.6f, colors.getValueLowerS0()),
                style = typography.bodyMedium,
            )
        } else if (dayNumberInProgram != null) {
            // The day number and the total day count are passed as the format arguments, in that
            // order.
            Text(
                text = stringResource(
                    R.string.day_header_format,
                    dayNumberInProgram,
                    props.totalDays
                ),
                color = ColorPalette.withAlpha(0.6f, colors.getValueLowerS0()),
                style = typography.bodyMedium,
            )
        } else {
            // The fallback branch stacks the duration and the start label with 4dp spacing, at 80%
            // alpha rather than the 60% used by the other subtitles.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // formatDays receives the duration and the literal " Days" suffix. A null modifier
                // is passed to showLabeledText.
                showLabeledText(
                    text = StringFormatter.formatDays(props.durationInDays, " Days"),
                    color = ColorPalette.withAlpha(0.8f, colors.getValueLowerS0()),
                    modifier = null,
                )
                // The start label appears only when both the label type and the formatted start
                // date are present. If either is null, only the duration shows.
                if (startDateLabelType != null && progrrammStartDateText != null) {
                    // The when is used as a value and has no else branch. A new label type
                    // therefore needs its own branch here.
                    val startDateTimeText = when (startDateLabelType) {
                        GroupChallengeStartDateLabelType.ONGOING_STARTED_ON -> stringResource(
                            R.string.group_challenge_ongoing_started_on,
                            progrrammStartDateText
                        )

                        GroupChallengeStartDateLabelType.STARTS_ON -> stringResource(
                            R.string.group_challenge_starts_on,
                            progrrammStartDateText
                        )
                    }
                    showLabeledText(
                        text = startDateTimeText,
                        color = ColorPalette.withAlpha(0.8f, colors.getValueLowerS0()),
                        modifier = null,
                    )
                }
            }
        }
    }
}

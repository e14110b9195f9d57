/*
 * Builds the sleep stages card from one DailySleepStagesData. It has a header with the formatted
 * title, the description and a clickable info icon, then a divider, then a row with the
 * fall-asleep and wake-up times, then the chart and summary. Clicking the icon only calls
 * onInfoClick, so any change of state is left to the caller. When the data changes, the lower
 * section crossfades from the old value to the new one.
 */
package app.sleep.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dividers.HorizontalLine as SectionDivider
import sleep.dashboard.DailySleepStagesData
import app.text.TextFormatting
import app.text.TitleFormat
import app.theme.ThemeAccessors
import com.jalvivo.workoutme.R

// Sleep stages card: title with info button, fall-asleep and wake-up times, then the stages content.
@Composable
internal fun SleepStagesRowContent(
    data: DailySleepStagesData,
    onInfoClick: () -> Unit,
) {
    // The background comes before the bottom padding, so the 20.dp inset lies inside the rounded
    // background, not below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeAccessors.colors.cardBackground, RoundedCornerShape(12.dp))
            .padding(bottom = 20.dp),
    ) {

        Row {
            // weight(1f) gives the text column all the width the info button leaves free, so a
            // long description wraps instead of pushing the button off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 20.dp),
            ) {
                // The title is the string resource passed through TextFormatting with TitleFormat,
                // so the shown text is the formatted result.
                Text(
                    text = TextFormatting.format(
                        TitleFormat.instance,
                        stringResource(R.string.sleep_stats_dashboard_sleep_stages_title),
                    ),
                    color = ThemeAccessors.colors.primaryText,
                    style = ThemeAccessors.typography.sectionTitle,
                )

                Spacer(Modifier.height(4.dp))

                // ── Description ──────────────────────────────
                Text(
                    text = data.description,
                    color = ThemeAccessors.colors.secondaryText,
                    style = ThemeAccessors.typography.label,
                )
            }

            // The outer padding lies outside the clickable area, and clip makes the press ripple
            // round. The Icon's 10.dp padding around its 24.dp size gives a 44 by 44 dp touch
            // target.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, end = 6.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onInfoClick)
                    .testTag("sleepStagesInfoButton"),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.dp)
                        .size(24.dp)
                        .align(Alignment.Center),
                    tint = ThemeAccessors.colors.iconTint,
                )
            }
        }

        SectionDivider(ThemeAccessors.colors.divider, Modifier.padding(vertical = 16.dp))

        // ── Fall asleep / Wake up row ─────────────────
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(IntrinsicSize.Min)
        ) {
            Text(
                text = stringResource(R.string.sleep_stats_dashboard_sleep_stages_fall_asleep),
                color = ThemeAccessors.colors.secondaryText,
                style = ThemeAccessors.typography.label,
            )

            Spacer(Modifier.width(4.dp))

            // The times arrive already formatted in the data, and test tags let UI tests find each
            // value.
            Text(
                text = data.fallAsleepFormatted,
                modifier = Modifier.testTag("sleepStagesFallAsleepTime"),
                color = ThemeAccessors.colors.secondaryText,
                style = ThemeAccessors.typography.value,
            )

            // fillMaxHeight works because the row's height is IntrinsicSize.Min, so the divider
            // stretches to the tallest text and not to all the height available.
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 6.dp),
                color = ThemeAccessors.colors.divider,
            )

            Text(
                text = stringResource(R.string.sleep_stats_dashboard_sleep_stages_wake_up),
                color = ThemeAccessors.colors.secondaryText,
                style = ThemeAccessors.typography.label,
            )

            Spacer(Modifier.width(4.dp))

            // Same label and value pattern as the fall-asleep pair, with its own test tag.
            Text(
                text = data.wakeUpFormatted,
                modifier = Modifier.testTag("sleepStagesWakeUpTime"),
                color = ThemeAccessors.colors.secondaryText,
                style = ThemeAccessors.typography.value,
            )
        }

        Spacer(Modifier.height(16.dp))

        // Crossfade keys on the whole data object, so a new unequal DailySleepStagesData fades the
        // chart and summary across. The shared lambda renders each state shown, old or new.
        Crossfade(targetState = data, content = SleepStagesComposables.content)
    }
}

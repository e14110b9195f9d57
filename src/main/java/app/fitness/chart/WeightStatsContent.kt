/*
 * Builds the weight-progress card: a tappable header that leads to history, three label/value
 * columns for the start, current and target weights, a progress bar and a log-weight button.
 * WeightStatsCard unpacks a WeightProgressState into WeightProgressSection, sending its onClick to
 * the button and onHistoryClick to the header. WeightProgressSection lays everything out, and
 * WeightStatsRow draws each label above its value. Colors and typography are read from composition
 * locals, so these composables must run inside a theme that provides them.
 */
package app.fitness.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R
import divider.DividerLine
import progress.WeightProgressStyle
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * Stacks one label above one value, both centered and limited to a single line. The two tags let
 * UI tests find each text separately.
 */
@Composable
internal fun WeightStatsRow(
    label: String,
    value: String,
    labelTag: String,
    valueTag: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            modifier = Modifier.testTag(labelTag),
            color = LocalAppColors.current.textSecondary,
            maxLines = 1,
            style = LocalAppTypography.current.bodySmallSemibold
        )
        Text(
            text = value,
            modifier = Modifier.testTag(valueTag),
            color = LocalAppColors.current.textPrimary,
            maxLines = 1,
            style = LocalAppTypography.current.captionSemibold
        )
    }
}

@Composable
internal fun WeightStatsCard(
    modifier: Modifier,
    state: WeightProgressState,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    // The 12dp rounded background matches the 12dp top-corner clip on the section's header, so the
    // header's press highlight stays inside the card's rounded outline.
    Box(
        modifier = modifier
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // enabled is fixed to true here, so the log-weight button is always active when shown
        // through this card.
        WeightProgressSection(
            progress = state.progress,
            startDate = state.startDate,
            startWeight = state.startWeight,
            currentWeight = state.currentWeight,
            targetWeight = state.targetWeight,
            enabled = true,
            onLogWeight = onClick,
            onProgressClick = onHistoryClick,
        )
    }
}

@Composable
internal fun WeightProgressSection(
    progress: Float,
    startDate: String,
    startWeight: String,
    currentWeight: String,
    targetWeight: String,
    enabled: Boolean,
    onLogWeight: () -> Unit,
    onProgressClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before clickable so the press ripple is cut to the rounded top corners.
        // padding comes after clickable so the whole padded area, not just the text, accepts taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .clickable { onProgressClick() }
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header string is upper-cased at runtime with Kotlin's uppercase, so the
            // displayed header is upper case whatever case the resource uses.
            Text(
                text = localizedString(R.string.weight_stats_weight_progress_history).uppercase(),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.sectionHeader
            )
            // The weighted spacer takes all leftover width and pushes the chevron to the trailing
            // edge. The icon has a null content description, so accessibility services skip it and
            // read only the header text.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = LocalAppColors.current.iconTint,
            )
        }
        DividerLine(
            color = LocalAppColors.current.divider,
            thickness = 1,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
        ) {
            // SpaceBetween puts the start column at the left edge and the target column at the
            // right edge. It splits the leftover width equally on both sides of the current
            // column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The start entry uses the start date as its label, while the other two entries
                // use fixed localized labels.
                WeightStatsRow(
                    label = startDate,
                    value = startWeight,
                    labelTag = "pelviRoDate",
                    valueTag = "pelviRoValue"
                )
                WeightStatsRow(
                    label = localizedString(R.string.profile_current),
                    value = currentWeight,
                    labelTag = "currentWeightLabel",
                    valueTag = "currentWeightValue"
                )
                WeightStatsRow(
                    label = localizedString(R.string.profile_target),
                    value = targetWeight,
                    labelTag = "targetWeightLabel",
                    valueTag = "targetWeightValue"
                )
            }

            Spacer(modifier = Modifier.height(17.dp))
            WeightProgressStyle(
                progress = progress,
                modifier = Modifier
                    .testTag("weightProgressBar"),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button's click goes straight to onLogWeight, and its contentDescription gives it
            // an accessible name. Its enabled state comes from the caller.
            IconButton(
                modifier = Modifier
                    .testTag("logWeightButton"),
                contentDescription = localizedString(R.string.weight_stats_add_weight),
                onClick = onLogWeight,
                enabled = enabled
            )
        }
    }
}

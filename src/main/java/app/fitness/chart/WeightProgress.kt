/*
 * Renders a weight-progress card in Compose. WeightProgressCard draws a rounded background and
 * passes the fields of a WeightProgressState to WeightProgressSection. That section lays out a
 * title, a row of three label/value columns, a progress panel and a log-weight button. Data flows
 * one way, from the state object down through parameters, and none of these functions hold state
 * of their own. The log-weight callback is handed straight through to the button without being
 * wrapped.
 */
package app.fitness.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.buttons.IconButton
import com.jalvivo.workoutme.R
import elements.drawPanel
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme

/**
 * Stacks a label above its value, centred, and gives each its own test tag so UI tests can find
 * the two texts separately. Both texts are capped at one line, so a long string is cut off instead
 * of wrapping and making this column taller than its neighbours.
 */
@Composable
internal fun WeightStatsRow(
    label: String,
    value: String,
    labelTestTag: String,
    valueTestTag: String,
    modifier: Modifier = Modifier,
) {
    // wrapContentWidth keeps the column only as wide as its longer text, which leaves the free
    // space for the parent row's SpaceBetween arrangement to share out.
    Column(
        modifier = modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            modifier = Modifier.testTag(labelTestTag),
            color = LocaleTheme.colors.valueA1,
            maxLines = 1,
            style = LocaleTheme.typography.bodySmallSemibold,
        )
        Text(
            text = value,
            modifier = Modifier.testTag(valueTestTag),
            color = LocaleTheme.colors.valueLowerW2,
            maxLines = 1,
            style = LocaleTheme.typography.captionSemibold,
        )
    }
}

/**
 * All weights and the date arrive already formatted as strings, so nothing is converted or
 * formatted here. progress is forwarded to drawPanel unchanged and is not clamped in this
 * function.
 */
@Composable
fun WeightProgressSection(
    progress: Float,
    startDate: String,
    startWeight: String,
    currentWeight: String,
    targetWeight: String,
    enabledLogWeightButton: Boolean,
    onLogWeightClick: (() -> Unit)?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 24.dp,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // String.uppercase() uses the root locale, not the device locale, so the upper-casing does
        // not follow language-specific case rules.
        Text(
            text = stringResource(id = R.string.log_weight_weight).uppercase(),
            style = LocaleTheme.typography.headlineSmall,
            color = LocaleTheme.colors.valueLowerW2,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // With SpaceBetween, the start column sits at the leading edge and the target column at
        // the trailing edge. The current-weight column takes the middle, with equal gaps on both
        // sides.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Unlike the other two columns, this label is the caller-supplied start date rather
            // than a string resource.
            WeightStatsRow(
                label = startDate,
                value = startWeight,
                labelTestTag = "pelviRoDate",
                valueTestTag = "pelviRoValue",
            )

            WeightStatsRow(
                label = stringResource(id = R.string.profile_current),
                value = currentWeight,
                labelTestTag = "currentWeightLabel",
                valueTestTag = "currentWeightValue",
            )

            WeightStatsRow(
                label = stringResource(id = R.string.profile_target),
                value = targetWeight,
                labelTestTag = "targetWeightLabel",
                valueTestTag = "targetWeightValue",
            )
        }

        Spacer(modifier = Modifier.height(17.dp))

        drawPanel(
            progress = progress,
            modifier = Modifier.testTag("weightProgressBar"),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // onLogWeightClick may be null and is passed through as it is, alongside the separate
        // enabled flag.
        IconButton(
            modifier = Modifier.testTag("logWeightButton"),
            contentDescription = stringResource(id = R.string.profile_log_weight),
            enabled = enabledLogWeightButton,
            onClick = onLogWeightClick,
        )
    }
}

/**
 * Always passes enabledLogWeightButton = true, so callers of this card cannot disable the
 * log-weight button through it.
 */
@Composable
fun WeightProgressCard(
    modifier: Modifier,
    state: WeightProgressState,
    onLogWeightClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
) {
    // background is chained after the caller's modifier, so any padding in that modifier ends up
    // outside the rounded background rather than inside it.
    Box(
        modifier = modifier
            .background(
                color = LocaleTheme.colors.valueN0,
                shape = RoundedCornerShape(12.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        WeightProgressSection(
            progress = state.progress,
            startDate = state.startDate,
            startWeight = state.startWeight,
            currentWeight = state.currentWeight,
            targetWeight = state.targetWeight,
            enabledLogWeightButton = true,
            onLogWeightClick = onLogWeightClick,
        )
    }
}

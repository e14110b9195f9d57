/*
 * Lays out a two-by-two grid of body-composition cards from one view state and draws the trend
 * line under each card. BodyCompositionContent binds four MetricRow cards to four BodyMetric
 * values of the view state. A tap on any card invokes a tracking extension on the shared coroutine
 * scope, passing the whole view state. MetricRow draws a card with its label, an optional chevron,
 * the current value, a divider and a DeltaMetricItem. DeltaMetricItem picks a trend color from the
 * delta status and whether growth of the metric is desirable, then shows an icon and the signed
 * delta text.
 */
package weightchart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.events3.BodyMetric
import app.events3.MeltaToViewState
import app.theme.LocaleTheme
import com.jalvivo.obvibex.featurescales.screens.myscale.DeltaStatus
import com.jalvivo.workoutme.R
import divider.DividerLine
import kotlinx.coroutines.CoroutineScope

/**
 * coroutineScope defaults to one remembered for this composition, so it is cancelled when the
 * composable leaves the composition. Callers may pass their own scope instead.
 */
@Composable
fun BodyCompositionContent(
    viewState: MeltaToViewState,
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // IntrinsicSize.Min height combined with fillMaxHeight on both cards stretches them to the
        // taller card's height. Without it, a card whose label wraps to two lines would stand
        // taller than its neighbour.
        Row(
            modifier = Modifier
                .height(
                    IntrinsicSize.Min,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // weight(1F) on both cards splits the row width equally after the 8dp gap. The test
            // tags let UI tests locate each card.
            MetricRow(
                item = viewState.bodyFat,
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight()
                    .testTag("BodyFatMetricTestTag"),
                label = stringResource(id = R.string.smart_scale_body_fat_metric),
                showChevron = viewState.shouldShowDetails,
                onClick = { coroutineScope.trackBodyFatMetricTapped(viewState) },
            )
            MetricRow(
                item = viewState.zaldeVio,
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight()
                    .testTag("ZaldeVioMetricTestTag"),
                label = stringResource(id = R.string.smart_scale_visceral_fat_metric),
                showChevron = viewState.shouldShowDetails,
                onClick = { coroutineScope.trackZaldeVioMetricTapped(viewState) },
            )
        }
        // The second row repeats the same equal-height, equal-width layout for muscle mass and
        // water.
        Row(
            modifier = Modifier
                .height(
                    IntrinsicSize.Min,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            MetricRow(
                item = viewState.muscleMass,
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight()
                    .testTag("MuscleMassMetricTestTag"),
                label = stringResource(id = R.string.smart_scale_muscle_mass_metric),
                showChevron = viewState.shouldShowDetails,
                onClick = { coroutineScope.trackMuscleMassMetricTapped(viewState) },
            )
            MetricRow(
                item = viewState.water,
                modifier = Modifier
                    .weight(1F)
                    .fillMaxHeight()
                    .testTag("WaterMetricTestTag"),
                label = stringResource(id = R.string.smart_scale_water_metric),
                showChevron = viewState.shouldShowDetails,
                onClick = { coroutineScope.trackWaterMetricTapped(viewState) },
            )
        }
    }
}

/**
 * The whole card is clickable whether or not showChevron is set, so the chevron is only a visual
 * hint.
 */
@Composable
private fun MetricRow(
    item: BodyMetric,
    modifier: Modifier = Modifier,
    label: String,
    showChevron: Boolean,
    onClick: () -> Unit,
) {
    // clip comes before clickable so the touch ripple stays inside the rounded 12dp shape. The
    // background is given the same shape to match.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .background(LocaleTheme.colorsLocal.current.cardBackground, RoundedCornerShape(12.dp)),
    ) {
        // weight(1F) lets the label and value block absorb spare height when the row stretches the
        // card. This keeps the divider and delta line pinned to the bottom.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(1F),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is uppercased and capped at two lines with an ellipsis. Its weight
                // leaves room at the end for the chevron.
                Text(
                    text = label.uppercase(),
                    modifier = Modifier.weight(1F),
                    color = LocaleTheme.colorsLocal.current.labelText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocaleTheme.typographyLocal.current.headlineSmall,
                )
                if (showChevron) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron),
                        contentDescription = "Chevron icon",
                        tint = LocaleTheme.colorsLocal.current.neutral,
                    )
                }
            }
            Text(
                text = item.currentValueFormatted,
                color = LocaleTheme.colorsLocal.current.valueText,
                style = LocaleTheme.typographyLocal.current.numericalSmall,
            )
        }
        DividerLine(LocaleTheme.colorsLocal.current.divider)
        // With showDelta and showSymbol both false, the delta line appears only when the status is
        // not STABLE. Its text appears only when that status has an icon.
        DeltaMetricItem(
            bodyMetric = item,
            showSymbol = false,
            showDelta = false,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}

/**
 * Both flags default to true. With the defaults the row always renders, and the text always shows.
 */
@Composable
fun DeltaMetricItem(
    bodyMetric: BodyMetric,
    modifier: Modifier,
    showSymbol: Boolean = true,
    showDelta: Boolean = true,
) {
    val deltaStatus = bodyMetric.deltaStatus
    val isPositive = bodyMetric.isPositiveMetric
    // Whether a change is good depends on whether growth of this metric is desirable.
    val colorPair: Color = when (deltaStatus) {
        // For example, an INCREASED status on a metric where growth is desirable gets
        // positiveTrend. The same increase on a metric where growth is not desirable gets
        // negativeTrend.
        DeltaStatus.INCREASED -> if (isPositive) {
            LocaleTheme.colorsLocal.current.positiveTrend
        } else {
            LocaleTheme.colorsLocal.current.negativeTrend
        }
        DeltaStatus.DECREASED -> if (isPositive) {
            LocaleTheme.colorsLocal.current.negativeTrend
        } else {
            LocaleTheme.colorsLocal.current.positiveTrend
        }
        DeltaStatus.STABLE -> LocaleTheme.colorsLocal.current.neutral
        // UNKNOWN has its own undefinedTrend color and is kept distinct from the neutral color
        // used for STABLE.
        DeltaStatus.UNKNOWN -> LocaleTheme.colorsLocal.current.undefinedTrend
    }
    // Nothing is drawn only when showDelta is false and the status is STABLE. For example,
    // MetricRow's call with UNKNOWN still produces a row here.
    if (showDelta || deltaStatus != DeltaStatus.STABLE) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A status without an icon resource draws no icon. The icon is decorative, hence the
            // null content description.
            deltaStatus.iconResId?.let { resId ->
                Icon(
                    painter = painterResource(resId),
                    contentDescription = null,
                    tint = colorPair,
                )
            }
            // If the status has no icon and showSymbol is false, the row is laid out with neither
            // icon nor text. Otherwise the status prefix symbol is placed directly before the
            // formatted delta.
            if (deltaStatus.iconResId != null || showSymbol) {
                Text(
                    text = "${deltaStatus.prefixSymbol}${bodyMetric.valueDeltaFormatted}",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorPair,
                    style = LocaleTheme.typographyLocal.current.bodyMediumSemibold,
                )
            }
        }
    }
}

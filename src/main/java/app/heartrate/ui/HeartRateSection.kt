/*
 * Builds a heart-rate range block: a canvas chart above a pair of labelled bpm thresholds.
 * HeartRateRangeSection stacks HeartRateRangeChart, an 8dp gap and HeartRateBpmRows, and passes
 * hrRangeProps.dangerZone to the rows as their threshold. The chart gathers strings, theme
 * colours, text styles, density, layout direction and a warning icon during composition, then
 * hands them all to ProgressBarDraw as the Canvas draw callback. The flags hasDangerZone and
 * isMaxHeartRate set the chart's height and one of its colours, while isDanger only swaps the
 * title of the danger column.
 */
package app.heartrate.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.compose.draw.formatNumber
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import io.HRRangeProps

@Composable
fun HeartRateBpmRows(
    bpm: Int,
    isDanger: Boolean,
    modifier: Modifier,
) {
    // Resolved once and appended as the unit after both value texts.
    val heartRateBpm = stringResource(R.string.bracelets_my_band_heart_rate_bpm)
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The normal column is pinned to the start edge and the danger column below to the end
        // edge of the same Box, so the two sit on one row at opposite sides.
        Column(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.band_recap_heart_rate_normal_bpm),
                modifier = Modifier.testTag("gardeLiaHRNormalBpmTitle"),
                color = LocaleTheme.colors.labelText,
                style = LocaleTheme.typography.bodySmall
            )
            // Uses the same threshold as the danger value but with a "<" prefix, so bpm 150 gives
            // "<150" followed by the unit text.
            Text(
                modifier = Modifier.testTag("gardeLiaHRNormalBpmValue"),
                text = "<${formatNumber(bpm)} $heartRateBpm",
                color = LocaleTheme.colors.valueText,
                style = LocaleTheme.typography.bodySmallSemibold
            )
        }
        Column(
            modifier = Modifier.align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isDanger picks only the title; the value text below is the same either way.
            val dangerText = if (isDanger) {
                stringResource(R.string.band_recap_heart_rate_danger_bpm)
            } else
                stringResource(R.string.heart_rate_stats_dashboard_danger_zone)
            Text(
                modifier = Modifier.testTag("gardeLiaHRDangerBpmTitle"),
                text = dangerText,
                color = LocaleTheme.colors.labelText,
                style = LocaleTheme.typography.bodySmall
            )
            // With bpm 150 this reads "≥150" plus the unit, so the two columns split the range at
            // one number.
            Text(
                modifier = Modifier.testTag("gardeLiaHRDangerBpmValue"),
                text = "≥${formatNumber(bpm)} $heartRateBpm",
                color = LocaleTheme.colors.valueText,
                style = LocaleTheme.typography.bodySmallSemibold
            )
        }
    }
}

@Composable
internal fun HeartRateRangeChart(
    hrRangeProps: HRRangeProps,
    hasDangerZone: Boolean,
    isMaxHeartRate: Boolean,
) {
    // When hasDangerZone is false the height is 24dp whatever isMaxHeartRate is; with a danger
    // zone it is 86dp when isMaxHeartRate is true and 70dp otherwise.
    val heartRatesHeight = if (hasDangerZone.not())
        24.dp
    else if (isMaxHeartRate)
        86.dp
    else
        70.dp

    // Remembered so text layout work is reused across recompositions, then passed into the draw
    // callback.
    val textMeasurer = rememberTextMeasurer()
    val icon = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_warning_fill))

    // Styles, strings, colours and locals are read here during composition because the Canvas draw
    // lambda is not composable and cannot read the theme or resources itself.
    val progressBarTextStyle = LocaleTheme.typography.bodySmall
    val progressBarTextStyle1 = LocaleTheme.typography.bodySmallSemibold
    val youMaxText = stringResource(R.string.band_recap_heart_rate_your_max)
    // Formats hrRangeProps.maxBpm into the bpm resource string for the chart label.
    val youMaxText1 = stringResource(R.string.heart_rate_stats_dashboard_bpm_value, hrRangeProps.maxBpm)

    // Warning colour only when isMaxHeartRate is true; otherwise it is the same neutral fill as
    // progressBarImageFillGrey.
    val contentText1 = if (isMaxHeartRate) LocaleTheme.colors.warningText
    else LocaleTheme.colors.neutralFill

    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val progressBarImageFillGrey = LocaleTheme.colors.neutralFill
    val progressPrimaryColor = LocaleTheme.colors.chartPrimary
    val progressSecondaryColor = LocaleTheme.colors.chartSecondary
    val progressBarText = LocaleTheme.colors.chartText

    // The Canvas has the height chosen above, and all drawing is delegated to ProgressBarDraw.
    // Arguments are passed by position, so their order must match its parameter list.
    Canvas(
        modifier = Modifier
            .height(heartRatesHeight)
            .fillMaxWidth()
            .testTag("gardeLiaHRChart"),
        onDraw = ProgressBarDraw(
            density,
            hrRangeProps,
            textMeasurer,
            youMaxText,
            progressBarTextStyle,
            youMaxText1,
            progressBarTextStyle1,
            isMaxHeartRate,
            hasDangerZone,
            progressSecondaryColor,
            layoutDirection,
            progressBarText,
            progressPrimaryColor,
            contentText1,
            progressBarImageFillGrey,
            icon
        )
    )
}

@Composable
internal fun HeartRateRangeSection(
    hrRangeProps: HRRangeProps,
    hasDangerZone: Boolean,
    isMaxHeartRate: Boolean,
    isDanger: Boolean,
    modifier: Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        HeartRateRangeChart(
            hrRangeProps = hrRangeProps,
            hasDangerZone = hasDangerZone,
            isMaxHeartRate = isMaxHeartRate,
        )
        // Fixed 8dp gap between the chart and the threshold rows.
        Spacer(modifier = Modifier.height(8.dp))
        HeartRateBpmRows(
            bpm = hrRangeProps.dangerZone,
            isDanger = isDanger,
            modifier = Modifier.padding(horizontal = 12.dp),
        )
    }
}

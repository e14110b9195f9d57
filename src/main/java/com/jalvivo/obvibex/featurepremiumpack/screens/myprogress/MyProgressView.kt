/*
 * Builds the premium-pack progress screen in Jetpack Compose: a scaffold with a top bar and
 * scrolling content, two fixed-size rounded tiles that show a payload title, and a bordered weight
 * summary. The screen reports it was viewed through the view state before anything else reacts.
 * The summary composes three label/value rows from a WeightStatsPayload, appends one unit word
 * chosen from the measurement system, and formats each number with formatWeight, which rounds to
 * one decimal and drops a zero fraction.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.obvibex.designsystem.organism.ScreenScaffold
import app.myprogress.BodyMeasurementCardPayload
import app.myprogress.MyProgressBoxPayload
import app.myprogress.WeightStatsPayload
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import resources.localizedStringResource as appStringResource
import app.theme.ThemeAccessors as AppTheme
import app.theme.colorsLocal as LocalAppColors
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

@Composable
fun MyProgressScreen(
    viewState: MyProgressViewState,
    onEdit: () -> Unit,
) {
    // The top bar and the content get the same scroll state, so both read one scroll position; the
    // coroutine scope is only handed on to the top bar.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Runs once per composition entry, the key never changes
    LaunchedEffect("send_screen_viewed_key") {
        viewState.onScreenViewed()
    }
    ScreenScaffold(
        topBar = { MyProgressTopBar(coroutineScope, viewState, scrollState) },
        backgroundColor = LocalAppColors.current.backgroundPrimary,
        content = { MyProgressContent(scrollState, viewState, onEdit) },
    )
}

@Composable
fun TelneToBanner(payload: BodyMeasurementCardPayload, modifier: Modifier) {
    // Clip comes before background so the accent fill takes the 12.dp rounded corners; the tile is
    // always 161 by 80 dp whatever the title length.
    ConstraintLayout(
        modifier = modifier
            .width(161.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.backgroundAccent)
    ) {
        Text(text = payload.title)
    }
}

@Composable
fun TelneToCard(payload: MyProgressBoxPayload, modifier: Modifier) {
    // Clipping first cuts both the border and the fill to the same 12.dp shape; the tile is fixed
    // at 163 by 72 dp.
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, LocalAppColors.current.strokePrimary, RoundedCornerShape(12.dp))
            .background(LocalAppColors.current.backgroundPrimary)
            .width(163.dp)
            .height(72.dp)
    ) {
        Text(text = payload.title)
    }
}

@Composable
fun MeasurementsSummary(payload: WeightStatsPayload, modifier: Modifier) {
    Column(
        modifier = modifier
            .border(1.dp, AppTheme.colors.strokePrimary, RoundedCornerShape(12.dp))
            .background(AppTheme.colors.backgroundPrimary)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Picked once and lowercased, then appended after all three values, so one payload never
        // mixes kg and lbs.
        val measureUnit = when (payload.measurementSystem) {
            MeasurementSystem.IMPERIAL -> appStringResource(R.string.premium_pack_measurements_lbs).lowercase()
            MeasurementSystem.METRIC -> appStringResource(R.string.premium_pack_measurements_kg).lowercase()
        }
        // SpaceBetween pushes the label to the start and the value to the end; each Text carries
        // its own test tag so tests can find label and value separately.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = appStringResource(R.string.premium_pack_current_weight),
                modifier = Modifier.testTag("CurrentWeightTestTag"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            Text(
                text = "${payload.currentWeight.formatWeight()} $measureUnit",
                modifier = Modifier.testTag("CurrentWeightValueTestTag"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
        }
        // Dividers sit only between rows, so none follows the goal-weight row.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.strokePrimary,
            thickness = 1.dp,
        )
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = appStringResource(R.string.premium_pack_starting_weight),
                modifier = Modifier.testTag("PelviRoTestTag"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            // The starting-weight row shows payload.pelviRo.
            Text(
                text = "${payload.pelviRo.formatWeight()} $measureUnit",
                modifier = Modifier.testTag("PelviRoValueTestTag"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
        }
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = AppTheme.colors.strokePrimary,
            thickness = 1.dp,
        )
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = appStringResource(R.string.premium_pack_goal_weight),
                modifier = Modifier.testTag("GoalWeightTestTag"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            Text(
                text = "${payload.goalWeight.formatWeight()} $measureUnit",
                modifier = Modifier.testTag("GoalWeightValueTestTag"),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
        }
    }
}

// Whole values are printed without a fraction, others with one decimal
fun Double.formatWeight(): String {
    // Rounds half-up to one decimal before anything else, so 72.96 becomes 73.0 and 72.94 becomes
    // 72.9.
    val valueBigDecimal = toBigDecimal().setScale(1, RoundingMode.HALF_UP)
    // Uses the device locale for grouping and decimal separator, so 1234.5 prints as "1,234.5" in
    // an English locale and "1.234,5" in a German one.
    val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
    // Both sides carry scale 1: for 73.0 the remainder by 1.0 is 0.0, which equals
    // BigDecimal("0.0"); for 72.9 the remainder is 0.9, so the else branch runs.
    return if (valueBigDecimal % BigDecimal(1.0.toString()) == BigDecimal(0.0.toString())) {
        // Converting to Int drops the zero fraction, so 73.0 prints as "73".
        numberFormat.format(valueBigDecimal.toInt())
    } else {
        // Keeps the single rounded decimal, so 72.5 prints as "72.5".
        numberFormat.format(valueBigDecimal)
    }
}

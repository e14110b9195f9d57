/*
 * Renders a body-composition card with a BMI status, a colored BMI range graph and an advice text,
 * all read from a BmiViewState. The four top-level ranges feed the graph. bmiScreen attaches the
 * state's onBmiClick action either to the whole card or only to the BMI header block, depending on
 * shouldShowDetails. Each click launches that suspend action in the given coroutine scope, and
 * bmiLegendRow draws the label-over-value pairs under the graph.
 */
package app.bmi2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.events3.BmiViewState
import bmi.graph.BmiGraphState
import bmi.graph.GraphRangeState
import bmi.graph.bmiGraph
import app.compose.graphSize
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessors
import ranges.FloatRange
import divider.DividerWithPaddings

/**
 * Adjacent bands share their boundary values, e.g. 18.5 ends underweight and starts normal, so
 * together the four cover 10 to 50 with no gaps.
 */
val underweightRange = FloatRange(10f, 18.5f)
val normalRange = FloatRange(18.5f, 25f)
val overweightRange = FloatRange(25f, 30f)
val obesityRange = FloatRange(30f, 50f)

/**
 * The default scope is remembered for this composition, so click actions launched in it are
 * cancelled once the screen leaves the composition.
 */
@Composable
fun bmiScreen(
    bmiViewState: BmiViewState,
    modifier: Modifier,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
) {
    Column(
        modifier = modifier
    ) {
        Text(
            stringResource(R.string.smart_scale_body_composition).uppercase(),
            color = ThemeAccessors.colors.textPrimary,
            style = ThemeAccessors.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))

        val shouldShowDetails = bmiViewState.shouldShowDetails
        // An Int passed to RoundedCornerShape sets the corner radius as a percent of the shape
        // size, here 12 percent. Clipping comes first so the background and the click ripple are
        // both cut to the rounded shape.
        val clippedModifier = Modifier.clip(RoundedCornerShape(12))
        val onCardClick: suspend () -> Unit = { bmiViewState.onBmiClick.action() }
        // Without details the whole card is clickable, otherwise only the BMI block is
        Column(
            modifier = (
                if (!shouldShowDetails) {
                    // The action is a suspend function but clickable takes a plain callback, so
                    // each click launches it in the scope instead of calling it directly.
                    clippedModifier.clickable { coroutineScope.launch { onCardClick() } }
                } else {
                    clippedModifier
                }
                )
                .background(ThemeAccessors.colors.surface)
                .padding(bottom = 16.dp)
        ) {
            // This runs the same action as onCardClick and only the place it is attached differs,
            // so exactly one of the two clickable modifiers is active for either value of
            // shouldShowDetails.
            val onBmiClick: suspend () -> Unit = { bmiViewState.onBmiClick.action() }
            Column(
                modifier = (
                    if (shouldShowDetails) {
                        // clickable comes before padding, so the touch area also covers the 20dp
                        // side insets and the 16dp top inset.
                        Modifier.clickable { coroutineScope.launch { onBmiClick() } }
                    } else {
                        Modifier
                    }
                    )
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                    .testTag("bmiBlock")
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.scale_bmi_title).uppercase(),
                        color = ThemeAccessors.colors.textSecondary,
                        style = ThemeAccessors.typography.bodySmall
                    )
                    // The chevron appears only when the header block is the click target. The
                    // weighted spacer takes all leftover width in the full-width Row, pushing the
                    // icon to the right edge.
                    if (shouldShowDetails) {
                        Spacer(Modifier.weight(1f))
                        Icon(
                            painterResource(R.drawable.ic_chevron),
                            contentDescription = "Chevron icon",
                            tint = ThemeAccessors.colors.icon
                        )
                    }
                }
                Spacer(Modifier.height(2.dp))
                // A null statusResId shows "--" in place of a status label.
                Text(
                    bmiViewState.statusResId?.let { stringResource(it) } ?: "--",
                    color = ThemeAccessors.colors.textPrimary,
                    style = ThemeAccessors.typography.headlineMedium
                )
                Spacer(Modifier.height(20.dp))
            }

            DividerWithPaddings(ThemeAccessors.colors.divider)
            Spacer(Modifier.height(16.dp))
            Column(
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                // The ranges go in ascending order, each with its own theme color, and bmiValue
                // marks the current reading on the graph.
                bmiGraph(
                    BmiGraphState(
                        listOf(
                            GraphRangeState(underweightRange, ThemeAccessors.colors.bmiUnderweight),
                            GraphRangeState(normalRange, ThemeAccessors.colors.bmiNormal),
                            GraphRangeState(overweightRange, ThemeAccessors.colors.bmiOverweight),
                            GraphRangeState(obesityRange, ThemeAccessors.colors.bmiObese)
                        ),
                        currentValue = bmiViewState.bmiValue
                    ),
                    Modifier.graphSize()
                )
                Spacer(Modifier.height(6.dp))

                // SpaceBetween pins the underweight legend to the left edge and the obese legend
                // to the right edge. Their values arrive from the state as ready-made strings.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    bmiLegendRow(
                        text = stringResource(R.string.scale_bmi_underweight),
                        value = bmiViewState.lowRange,
                        Alignment.Start
                    )
                    bmiLegendRow(
                        text = stringResource(R.string.scale_bmi_obese),
                        value = bmiViewState.highRange,
                        Alignment.End
                    )
                }
            }

            Spacer(Modifier.height(16.dp))
            DividerWithPaddings(ThemeAccessors.colors.divider)
            Spacer(Modifier.height(16.dp))
            // adviceResId is passed straight to stringResource with no null check, so the state
            // has to supply a resource id here every time.
            Text(
                text = stringResource(bmiViewState.adviceResId),
                modifier = Modifier.padding(horizontal = 20.dp),
                color = ThemeAccessors.colors.textSecondary,
                style = ThemeAccessors.typography.bodyMedium
            )
        }
    }
}

@Composable
private fun bmiLegendRow(
    text: String,
    value: String,
    alignment: Alignment.Horizontal,
    modifier: Modifier = Modifier,
) {
    // Stacks the label above its value, and the alignment argument lines both up with the side of
    // the card where this legend sits.
    Column(
        modifier = modifier,
        horizontalAlignment = alignment
    ) {
        Text(
            text = text,
            style = ThemeAccessors.typography.labelSmall,
            color = ThemeAccessors.colors.textSecondary
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = value,
            style = ThemeAccessors.typography.labelMedium,
            color = ThemeAccessors.colors.textPrimary
        )
    }
}

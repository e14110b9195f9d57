/*
 * Builds the step-by-step explainer in the challenge preview. HowItWorksSection shows an uppercase
 * heading, then one HowItWorksItem for each entry of HowItWorksSteps, passing only the index. Each
 * item looks up its own title and subtitle resources by that index. It also compares the index
 * with the list size to decide which connector lines to draw. So the list alone sets the number of
 * steps and which markers end the connector.
 */
package app.challenges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import app.compose.draw.formatNumber as NumberFormatter
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

// Title and subtitle string resources of each step
val HowItWorksSteps: List<Pair<Int, Int>> = listOf(
    Pair(R.string.challenges_how_it_works_step_1_title, R.string.challenges_how_it_works_step_1_subtitle),
    Pair(R.string.challenges_how_it_works_step_2_title, R.string.challenges_how_it_works_step_2_subtitle),
    Pair(R.string.challenges_how_it_works_step_3_title, R.string.challenges_how_it_works_step_3_subtitle),
    Pair(R.string.challenges_how_it_works_step_4_title, R.string.challenges_how_it_works_step_4_subtitle),
)

@Composable
fun HowItWorksSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .testTag("challengePreviewHowItWorksSection")
            .padding(start = 20.dp, top = 32.dp, end = 20.dp),
    ) {
        Text(
            text = stringResource(R.string.challenges_how_it_works_section).uppercase(),
            modifier = Modifier.testTag("challengePreviewHowItWorksTitle"),
            color = LocalColors.current.textPrimary,
            style = LocalTypography.current.headlineSmall,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Iterating indices rather than pairs gives each item its position, which it needs for the
        // marker number and for the connector ends.
        for (index in HowItWorksSteps.indices) {
            HowItWorksItem(index = index)
        }
    }
}

@Composable
fun HowItWorksItem(index: Int, modifier: Modifier = Modifier) {
    // index must lie in 0 until HowItWorksSteps.size; any other value throws from the list lookup.
    val (titleRes, subtitleRes) = HowItWorksSteps[index]
    val total = HowItWorksSteps.size
    // Theme colors are read here, during composition, because the drawBehind lambda runs in the
    // draw phase, where CompositionLocal values can't be read.
    val surfaceColor = LocalColors.current.surface
    val strokeColor = LocalColors.current.outline
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier.testTag("challengePreviewHowItWorksItem"),
    ) {
        // The connector stubs reach the row edges only when the row is 64 dp tall. A taller text
        // column makes the row taller, and this box is then centred vertically within it.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .drawBehind {
                    // Step marker, joined by a line to the previous and the next step
                    val centerX = size.width / 2
                    val centerY = size.height / 2
                    // The first step gets no upper line, so the connector starts at its marker.
                    if (index > 0) {
                        drawLine(
                            color = strokeColor,
                            start = Offset(centerX, 0f),
                            end = Offset(centerX, centerY),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }
                    // With four steps, index 3 fails this check, so the last marker has no line
                    // below it.
                    if (index < total - 1) {
                        drawLine(
                            color = strokeColor,
                            start = Offset(centerX, centerY),
                            end = Offset(centerX, size.height),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }
                    // Drawn after the lines so it covers them. With the 40 by 64 dp box, the
                    // centre is at 20 dp across and 32 dp down, and the radius is 20 dp. The
                    // circle therefore hides the lines between 12 and 52 dp, leaving 12 dp stubs
                    // above and below.
                    drawCircle(
                        color = surfaceColor,
                        radius = size.width / 2,
                    )
                }
                .size(width = 40.dp, height = 64.dp),
        ) {
            // Shows a one-based step number, so index 0 reads as 1.
            Text(
                text = NumberFormatter(index + 1),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.monoXXSmall,
            )
        }
        // Weight 1 gives the text all the width left after the 40 dp marker and the 16 dp gap.
        Column(
            modifier = Modifier.weight(weight = 1f),
        ) {
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.testTag("challengePreviewHowItWorksItemTitle"),
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.headlineSmall,
            )
            Text(
                text = stringResource(subtitleRes),
                modifier = Modifier.testTag("challengePreviewHowItWorksItemSubtitle"),
                color = LocalColors.current.textSecondary,
                style = LocalTypography.current.subheadlineSmall,
            )
        }
    }
}

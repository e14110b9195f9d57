/*
 * Renders the daily steps recap card from a GardeLiaStepsViewState. GardeLiaSteps stacks a title,
 * the current count, a progress bar, a goal row, a divider, a summary icon and an optional tip
 * inside a rounded surface. Each private helper receives only the state field it displays. All
 * values arrive already formatted, so these composables do no arithmetic. The only side effect is
 * a tip click, which launches the state's suspend action in a coroutine scoped to the composition.
 */
package gardelia.steps.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.recap.ui.IconText
import app.recap.ui.PercentBar
import app.recap.ui.TitleWithIcon
import app.theme.LocaleTheme
import app.heartrate.ui.FaqItem
import divider.DividerLine
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType as GardeLiaStepsGoalSummary
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun GardeLiaSteps(
    state: GardeLiaStepsViewState,
    modifier: Modifier = Modifier,
) {
    // This scope is remembered across recompositions and cancelled when GardeLiaSteps leaves
    // composition, so a tip action that is still running is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    val colors = LocaleTheme.colorsLocal.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surfacePrimary, RoundedCornerShape(12.dp))
    ) {
        TitleWithIcon(
            title = stringResource(R.string.band_recap_steps_title),
            iconPainter = painterResource(R.drawable.ic_steps_fill),
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp)
        )

        // The count, the bar progress and the target are separate fields, so the bar is never
        // computed from the two strings here; they must be kept consistent where the state is
        // built.
        StepsCountText(
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
            stepsCount = state.actualStepsCount,
        )

        PercentBar(
            progress = state.actualStepsPercentage,
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp)
        )

        GoalLabelRow(
            modifier = Modifier.padding(start = 20.dp, top = 8.dp, end = 20.dp),
            stepsCount = state.targetStepsCount,
        )

        DividerLine(
            color = colors.divider,
            modifier = Modifier.padding(vertical = 18.dp)
        )


        GoalSummaryIcon(
            summary = state.stepsGoalSummary,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 18.dp)
        )

        // The tip is emitted only while showGoalTip is true. When it is false, the column ends
        // after the summary icon, and that icon's bottom padding closes the card.
        if (state.showGoalTip) {
            // Padding comes first, so the secondary background is inset from the card edges. The
            // clip then bounds FaqItem's own drawing to the same rounded shape. The Boolean that
            // FaqItem passes to onClick is ignored; every click launches the same action.
            GoalTip(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                    .background(colors.surfaceSecondary, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp)),
                onClick = { _ ->
                    coroutineScope.launch { state.tipClicked.action() }
                },
            )
        }
    }
}

@Composable
private fun GoalTip(modifier: Modifier, onClick: (Boolean) -> Unit) {
    FaqItem(
        { stringResource(R.string.band_recap_steps_tip_title) },
        { stringResource(R.string.band_recap_steps_tip_desc) },
        onClick,
        modifier,
    )
}

@Composable
private fun GoalSummaryIcon(summary: GardeLiaStepsGoalSummary, modifier: Modifier) {
    // FIRE, TROPHY and STARS each map to a matching icon and text resource. Every other value
    // falls back to the thumbs-up pair, so the when is not required to be exhaustive.
    val (iconRes, textRes) = when (summary) {
        GardeLiaStepsGoalSummary.FIRE -> R.drawable.ic_fire_duotone_small to R.string.band_recap_steps_goal_summary_fire
        GardeLiaStepsGoalSummary.TROPHY -> R.drawable.ic_trophy_duotone_small to R.string.band_recap_steps_goal_summary_trophy
        GardeLiaStepsGoalSummary.STARS -> R.drawable.ic_stars_duotone_small to R.string.band_recap_steps_goal_summary_stars
        else -> R.drawable.ic_thumbs_up_duotone_small to R.string.band_recap_steps_goal_summary_thumbs_up
    }

    IconText(
        icon = iconRes,
        text = stringResource(textRes),
        modifier = modifier
    )
}

@Composable
private fun StepsCountText(modifier: Modifier, stepsCount: String) {
    val typography = LocaleTheme.typography

    // For a count of "8432", the result is "8432" in monoSmall, then a plain space, then the
    // localized steps label in the smaller monoXSmall style. All three parts share the one
    // textPrimary colour set on Text.
    val contentText = buildAnnotatedString {
        append(AnnotatedString(stepsCount, typography.monoSmall.toSpanStyle()))
        append(" ")
        append(AnnotatedString(stringResource(R.string.band_recap_steps_steps), typography.monoXSmall.toSpanStyle()))
    }

    Text(
        text = contentText,
        modifier = modifier,
        color = LocaleTheme.colorsLocal.current.textPrimary
    )
}

@Composable
private fun GoalLabelRow(modifier: Modifier, stepsCount: String) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typography

    // Each child sets its own align, which overrides the TopStart default. This puts the goal
    // label at the left edge and the target count at the right edge, with both vertically centred.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.band_recap_steps_goal_label),
            modifier = Modifier.align(Alignment.CenterStart),
            color = colors.textSecondary,
            style = typography.bodySmall
        )

        Text(
            text = stepsCount,
            modifier = Modifier.align(Alignment.CenterEnd),
            color = colors.textPrimary,
            style = typography.bodyMedium
        )
    }
}

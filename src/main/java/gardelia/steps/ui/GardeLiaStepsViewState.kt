/*
 * Holds the ready-to-display values that GardeLiaSteps reads: formatted counts, bar progress,
 * summary kind, tip visibility and the suspend action run on a tip click.
 */
package gardelia.steps.ui

import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType as GardeLiaStepsGoalSummary
import actions.ActionFlow

data class GardeLiaStepsViewState(
    val actualStepsCount: String,
    val actualStepsPercentage: Float,
    val targetStepsCount: String,
    val stepsGoalSummary: GardeLiaStepsGoalSummary,
    val showGoalTip: Boolean,
    val tipClicked: ActionFlow<suspend () -> Unit>
)

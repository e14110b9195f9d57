/*
 * A composable content lambda that takes a receiver, the composer and change flags; selector picks
 * what it draws. Selector 0 draws a target-weight warning from a LoadedState, using the current
 * kilogram text in a WeightFieldState to compute the difference, percentage and BMI it shows. Any
 * other selector lays out the sleep goal screen inside the receiver's padding and gives the picker
 * a remembered time-selection callback. Both branches open and close composer groups in matching
 * pairs, and these must stay balanced for recomposition to work.
 */
package com.jalvivo.obvibex.feature.user.params.common.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.LoadedState
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation.HasWarnings.WarningType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource as localizedString
import app.sleep.goal.LaunchTimeSelectedLambda
import sleepgoal.SleepGoalPicker
import app.sleep.goal.SleepGoalViewState
import app.theme.typographyLocal as LocalAppTypography

class ParamPanelLambda(
    private val selector: Int,
    private val first: Any,
    private val second: Any,
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        receiver: Any,
        composer: Composer,
        changed: Int,
    ) {
        when (selector) {
            0 -> {
                // Goal warning shown inside the AnimatedVisibility block
                val state = first as LoadedState
                val weightFieldState = second as WeightFieldState
                val warningsVariation = state.warningsVariation
                if (warningsVariation is WarningsVariation.HasWarnings) {
                    val warningType = (warningsVariation as WarningsVariation.HasWarnings).warningType
                    if (warningType is WarningType.GoalWarning) {
                        composer.startReplaceGroup(1018019953)
                        // An empty or non-numeric kilogram field counts as 0.0, so the three
                        // figures are still computed.
                        val weight = weightFieldState.metricText.text.toDoubleOrNull() ?: 0.0
                        val weightDiff = warningType.calculateWeightDiff(weight)
                        val weightDiffPercentage = warningType.calculateWeightDiffPercentage(weight)
                        val diffBMIValue = warningType.calculateBmi(weight)
                        // isSyroNorFlow takes priority over useAlternativeVersion: when both are
                        // true, the mental notice is shown.
                        if (state.isSyroNorFlow) {
                            composer.startReplaceGroup(-244238726)
                            TargetWeightMentalNotice(weightDiff, weightDiffPercentage, diffBMIValue, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            if (warningType.useAlternativeVersion) {
                                composer.startReplaceGroup(-244231305)
                                TargetWeightAlternativeNotice(weightDiff, weightDiffPercentage, diffBMIValue, composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-244226932)
                                TargetWeightNotice(weightDiff, weightDiffPercentage, diffBMIValue, composer, 0)
                                composer.endReplaceGroup()
                            }
                        }
                    } else {
                        // When there is no warning, or a warning other than GoalWarning, an empty
                        // group is opened under the same key and nothing is drawn. The
                        // endReplaceGroup after the branches therefore always has a group to
                        // close.
                        composer.startReplaceGroup(1004547663)
                    }
                } else {
                    composer.startReplaceGroup(1004547663)
                }
                // Closes whichever outer group the branches above started; each inner group is
                // closed inside its own branch.
                composer.endReplaceGroup()
            }
            else -> {
                // Sleep goal screen content
                val sleepGoalState = first as SleepGoalViewState
                val scope = second as CoroutineScope
                val innerPaddings = receiver as PaddingValues
                var dirty = changed
                // When the bits masked by 6 are clear, the caller gave no change information for
                // innerPaddings. The composer is then asked, and 4 is recorded if the padding
                // changed, 2 if it did not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(innerPaddings)) 4 else 2
                }
                // Example: changed 0 with unchanged padding gives dirty 2, and 2 and 0x13 is 2,
                // not 18, so the body runs. For changed 18 the query is skipped, dirty stays 18,
                // and false is passed, so the composer may skip.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    Column(
                        modifier = Modifier.padding(innerPaddings).padding(horizontal = 20.dp).fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(Modifier.height(16.dp))
                        Text(
                            text = localizedString(R.string.sleep_goal_header),
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.heading,
                        )
                        Spacer(Modifier.height(18.dp))
                        Text(
                            text = localizedString(R.string.sleep_goal_explainer),
                            textAlign = TextAlign.Center,
                            style = LocalAppTypography.current.body,
                        )
                        // remember is keyed on scope and sleepGoalState, so a new
                        // LaunchTimeSelectedLambda is created only when one of them changes.
                        // weight(1f) gives the picker the height left over after the texts and
                        // spacers.
                        SleepGoalPicker(
                            sleepGoalState.duration,
                            sleepGoalState.locale,
                            remember(scope, sleepGoalState) { LaunchTimeSelectedLambda(scope, sleepGoalState) },
                            Modifier.weight(1f),
                        )
                    }
                } else {
                    // When skipping, the content drawn last time is kept as it is.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}

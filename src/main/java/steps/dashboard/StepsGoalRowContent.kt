/*
 * Draws the dashboard's settings rows inside a column: the step-goal row is always drawn, and the
 * step-data row only when data is shown and unlocked. A tap on either row launches that row's
 * state action in the supplied coroutine scope.
 */
package steps.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.compose.draw.NumberFormatter
import androidx.compose.ui.res.stringResource as StringResources
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.ColumnScope

internal class StepsGoalRowContent(
    private val state: ChartState.Available,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun ColumnScope.invoke() {

        val label = StringResources(R.string.steps_stats_dashboard_step_goal)

        // The goal number is passed through NumberFormatter, then put into the amount string
        // resource.
        val value =
            StringResources(
                R.string.steps_stats_dashboard_step_goal_amout,
                NumberFormatter(state.stepGoal)
            )

        val iconStepGoal = painterResource(R.drawable.ic_chevron)

        // The click lambda is remembered per scope and state, so recompositions with the same pair
        // reuse it instead of creating a new one.
        TableRowLabeled(

            label = label,

            value = value,

            valueIcon = iconStepGoal,

            modifier = Modifier.testTag("stepsGoalItem"),

            onClick = remember(scope, state) { { scope.launch { state.stepGoalClicked.action() } } }

        )

        // Both flags must hold: if the data is hidden or the chart is locked, only the goal row is
        // drawn.
        if (state.shouldShowStepsData && !state.isLocked) {

            DividerPreview()

            val labelStepData = StringResources(R.string.steps_stats_dashboard_step_data_text)

            val valueIconStepData = painterResource(R.drawable.ic_chevron)

            TableRowLabeled(

                label = labelStepData,

                valueIcon = valueIconStepData,

                modifier = Modifier.testTag("stepsDataItem"),

                onClick = remember(scope, state) { { scope.launch { state.stepDataClicked.action() } } }

            )

        }
    }
}

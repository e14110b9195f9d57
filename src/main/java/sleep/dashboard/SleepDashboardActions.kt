/*
 * Gathers the sleep dashboard's navigation actions in one place so callers need not build
 * directions by hand.
 */
package sleep.dashboard

import androidx.navigation.ActionOnlyNavDirections
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.workoutme.R

object SleepDashboardActions {

    /**
     * Passes a null dataPointId, so the add screen opens with no existing point to edit.
     */
    fun actionOpenAddSleepDataPoint(
        source: AddOrEditSleepDataPointSource,
        callSource: SleepDashboardCallSource,
    ) = ActionOpenAddSleepDataPointScreen(
        dataPointId = null,
        source = source,
        callSource = callSource,
    )

    /**
     * Carries no arguments, only the action id.
     */
    fun openSleepScoreExplainer() = ActionOnlyNavDirections(R.id.action_open_sleep_score_explainer)

    fun openSleepStagesExplainer() = ActionOnlyNavDirections(R.id.action_open_sleep_stages_explainer)
}

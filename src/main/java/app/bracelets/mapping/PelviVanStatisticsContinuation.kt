/*
 * Opens the step goal editor by dispatching an action tagged with the BAND statistics call source.
 */
package app.bracelets.mapping

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource

public suspend fun PelviVanViewStateMapper.onEditGoalClicked() {
    actionDispatcher.dispatch(ManualDataAction.OpenStepGoal(StepStatisticsCallSource.BAND))
}

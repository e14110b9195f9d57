/*
 * Forwards a delete-confirmation answer for the sleep data point held in the shared reference,
 * tagged with the dashboard call source.
 */
package app.sleep.modify

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import kotlin.jvm.internal.Ref
import sleep.model.SleepSessionDataPoint

internal class FieldsEditableEffect(
    private val stateRef: Ref.ObjectRef<SleepSessionDataPoint?>,
    private val mapper: AddOrEditSleepDataPointViewStateMapper,
    private val callSource: SleepDashboardCallSource,
) {

    suspend operator fun invoke(isFieldsEditable: Boolean) {
        // The reference is read at call time, so the latest point is used. If it holds null,
        // nothing is dispatched, and the Boolean argument becomes the confirmed flag.
        stateRef.element?.let { sleepSessionDataPoint ->
            mapper.actionDispatcher.dispatch(
                ManualDataAction.DeleteManualSleepDataPointConfirmed(
                    dataPoint = sleepSessionDataPoint,
                    confirmed = isFieldsEditable,
                    dashboardSource = callSource
                )
            )
        }
    }
}

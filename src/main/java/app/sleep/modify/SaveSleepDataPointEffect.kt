/*
 * Turns a save with the chosen start and end times into either an update action or an add action.
 * The choice depends on whether the shared reference holds an existing sleep data point. Both
 * actions carry the screen source and the dashboard call source.
 */
package app.sleep.modify

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import java.time.LocalDateTime
import kotlin.jvm.internal.Ref
import sleep.model.SleepSessionDataPoint

internal class SaveSleepDataPointEffect(
    private val stateRef: Ref.ObjectRef<SleepSessionDataPoint?>,
    private val mapper: AddOrEditSleepDataPointViewStateMapper,
    private val source: AddOrEditSleepDataPointSource,
    private val callSource: SleepDashboardCallSource,
) {

    suspend operator fun invoke(startDate: LocalDateTime, endDate: LocalDateTime) {
        val state = stateRef.element
        // A non-null value means an existing point is being edited, and it is sent as
        // originalDataPoint together with the new times.
        if (state != null) {
            mapper.actionDispatcher.dispatch(
                action = ManualDataAction.UpdateManualSleepDataPoint(
                    originalDataPoint = state,
                    startTime = startDate,
                    endTime = endDate,
                    source = source,
                    dashboardSource = callSource
                )
            )
        } else {
            // A null value means a new entry, so there is no original point and only the times and
            // sources are sent.
            mapper.actionDispatcher.dispatch(
                action = ManualDataAction.AddManualSleepDataPoint(
                    startTime = startDate,
                    endTime = endDate,
                    source = source,
                    dashboardSource = callSource
                )
            )
        }
    }
}

/*
 * Dispatches a confirmed delete for the data point held in a shared Ref. The Ref is read when the
 * handler is invoked, not when it is built; if it holds null then, nothing is dispatched.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import health.steps.StepsDataPoint
import kotlin.jvm.internal.Ref

class ZenneLioDataPointSubmitHandler(
    private val stateHolder: Ref.ObjectRef<StepsDataPoint?>,
    private val mapper: ZenneLioDataPointViewStateMapper,
    private val source: StepStatisticsCallSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        stateHolder.element?.let {
            mapper.actionDispatcher.dispatch(
                ManualDataAction.DeleteManualStepDataPointConfirmed(
                    dataPoint = it,
                    statsSource = source,
                )
            )
        }
    }
}

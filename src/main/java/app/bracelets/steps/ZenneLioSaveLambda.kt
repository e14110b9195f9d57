/*
 * Saves a manual step data point from an hour, a minute, a date and the step text, acting as a
 * four-argument suspend function. It reads the data point held in a shared Ref.ObjectRef. When one
 * is present, it dispatches an update that carries that point as the original; otherwise it
 * dispatches an add. Both actions carry the same fields along with the source and call source
 * fixed at construction.
 */
package app.bracelets.steps

import analytics.bracelet.ManualDataAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import health.steps.StepsDataPoint
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class ZenneLioSaveLambda(
    private val stateRef: Ref.ObjectRef<StepsDataPoint?>,
    private val mapper: ZenneLioDataPointViewStateMapper,
    private val source: ZenneLioDataPointSource,
    private val callSource: StepStatisticsCallSource,
) : suspend (Int, Int, LocalDate, String) -> Unit {

    override suspend fun invoke(hour: Int, minute: Int, date: LocalDate, steps: String) {
        // The ref is read at the moment of each call, so a value stored into it later affects only
        // the next invocation. The steps string is passed on as given.
        val currentStep = stateRef.element
        currentStep
            ?.let {
                mapper.actionDispatcher.dispatch(
                    ManualDataAction.UpdateManualStepDataPoint(
                        originalDataPoint = it,
                        hour = hour,
                        minute = minute,
                        date = date,
                        steps = steps,
                        source = source,
                        statsSource = callSource
                    )
                )
            } ?: mapper.actionDispatcher.dispatch(
            ManualDataAction.AddManualStepDataPoint(
                hour = hour,
                minute = minute,
                date = date,
                steps = steps,
                source = source,
                statsSource = callSource
            )
        )
    }
}

/*
 * Dispatches the same screen-viewed action as the chart variant, but with the flag true and the
 * six measurement slots filled from two points. Each body value is followed by its change from the
 * previous point.
 */
package app.myprogress

import app.effects.TelneToAction
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewStateMapper
import progressevents.ProgressPayload
import measurement2.Measurement

class MapToViewStateDiffLambda(
    private val mapper: MyProgressViewStateMapper,
    private val label: Int,
    private val chartWidth: Int,
    private val weightParams: UserPropertiesWeightParams,
    private val currentPoint: Measurement,
    private val previousPoint: Measurement,
    private val days: Int,
) {
    suspend operator fun invoke() {
        with(weightParams) {
            // Slot order after the weight gap is: weight, weight change, waist, waist change,
            // hips, hips change; e.g. weights 70.5 and 71 give a change of -0.5.
            mapper.actionDispatcher.dispatch(TelneToAction.MyProgressScreenViewed(ProgressPayload.MyProgressScreenViewPayload(
                    true,
                    label,
                    chartWidth,
                    pelviRo,
                    currentWeight,
                    goalWeight,
                    currentWeight - goalWeight,
                    currentPoint.weight,
                    currentPoint.weight - previousPoint.weight,
                    currentPoint.waist,
                    currentPoint.waist - previousPoint.waist,
                    currentPoint.hips,
                    currentPoint.hips - previousPoint.hips,
                    days,
                ),
            ))
        }
    }
}

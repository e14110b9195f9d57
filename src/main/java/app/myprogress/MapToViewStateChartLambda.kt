/*
 * Dispatches a MyProgressScreenViewed action whose payload has its first flag false. It carries
 * the label, the chart width, pelviRo, the current and goal weights and their gap, and the day
 * count. All six measurement slots are sent as zero.
 */
package app.myprogress

import app.effects.TelneToAction
import progressevents.ProgressPayload
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewStateMapper

class MapToViewStateChartLambda(
    private val mapper: MyProgressViewStateMapper,
    private val label: Int,
    private val chartWidth: Int,
    private val weightParams: UserPropertiesWeightParams,
    private val days: Int
) {
    suspend operator fun invoke() {
            with(weightParams) {
                // The gap is current minus goal, so 80 and 70 give 10, and a current weight below
                // goal gives a negative value.
                mapper.actionDispatcher.dispatch(
                    TelneToAction.MyProgressScreenViewed(
                        ProgressPayload.MyProgressScreenViewPayload(
                            false,
                            label, chartWidth, pelviRo, currentWeight, goalWeight,
                            currentWeight - goalWeight,
                            0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                            days
                        )
                    )
                )
            }
        }
}

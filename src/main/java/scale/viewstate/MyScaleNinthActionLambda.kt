/*
 * Suspend function object that opens weight logging through the ScaleScreenMappers' dispatcher.
 */
package scale.viewstate

import app.statistics.StatisticsScreenAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

class MyScaleNinthActionLambda(private val mapper: ScaleScreenMappers) : suspend () -> Unit {
    override suspend fun invoke() {
        // The fixed SCALE_DETAILS source tags this request as coming from scale details.
        mapper.actionDispatcher.dispatch(StatisticsScreenAction.OpenWeightLogging(AddWeightTapSource.SCALE_DETAILS))
    }
}

/*
 * Suspend callback that reports the weigh-ins list as viewed. Each call dispatches
 * DetailsWeighInsListViewed with the count and source fixed at construction, so repeated calls
 * send identical actions.
 */
package app.weightHistory

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

class MapToViewStateLambda1(
    private val mapper: WeightHistoryViewStateMapper,
    private val count: Int,
    private val source: AddWeightTapSource
) : suspend () -> Unit {
  override suspend fun invoke() {
    mapper.actionDispatcher.dispatch(
        action = ScaleAction.DetailsWeighInsListViewed(
            totalItems = count,
            source = source
        )
    )
  }
}

/*
 * Suspend callback that sends DetailsWeighInsListViewed through the mapper's dispatcher. Its item
 * count and tap source are captured once, so every invocation reports the same values.
 */
package app.weightHistory

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

class MapToViewStateLambda3(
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

/*
 * Suspend callback for the add-weight button. Each call dispatches an action that opens weight
 * logging, tagged with the tap source given at construction.
 */
package app.weightHistory

import app.statistics.StatisticsScreenAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

class AddButtonClickedLambda(
  private val mapper: WeightHistoryViewStateMapper,
  private val source: AddWeightTapSource
) : suspend () -> Unit {
  override suspend fun invoke() {
    mapper.actionDispatcher.dispatch(
      action = StatisticsScreenAction.OpenWeightLogging(addWeightSource = source)
    )
  }
}

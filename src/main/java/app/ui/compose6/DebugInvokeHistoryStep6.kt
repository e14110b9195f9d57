/*
 * Requests history data of the type passed on each call by dispatching a RequestHistoryData action
 * through the fitness tracker mapper's dispatcher.
 */
package app.ui.compose6

import app.factories7.RequestHistoryData
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType

class DebugInvokeHistoryStep6(
  private val mapper: FitnessTrackerStateMapper,
) {
  suspend operator fun invoke(historyDataType: HistoryDataType) {
    mapper.actionDispatcher.dispatch(RequestHistoryData(historyDataType))
  }
}

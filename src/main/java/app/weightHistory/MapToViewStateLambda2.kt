/*
 * Click callback for one history entry. The entry id and its health data source come in as invoke
 * arguments, while the screen tap source is fixed at construction. Together they build an
 * OpenEditWeightEntry action, sent through the mapper's dispatcher.
 */
package app.weightHistory

import app.scale.action.ScaleAction
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

class MapToViewStateLambda2(
    private val mapper: WeightHistoryViewStateMapper,
    private val tapSource: AddWeightTapSource
) : suspend (String, HealthDataPointSource) -> Unit {
  override suspend fun invoke(key: String, healthSource: HealthDataPointSource) {
    mapper.actionDispatcher.dispatch(
        action = ScaleAction.OpenEditWeightEntry(
            entryId = key,
            screenSource = tapSource,
            dataSource = healthSource
        )
    )
  }
}

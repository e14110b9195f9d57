/*
 * Dispatches a StatisticsScreenAction.OpenWeightHistory rather than a ScaleAction, always with
 * source AddWeightTapSource.SCALE_DETAILS, through the WeightTextFormatter's dispatcher.
 */
package scale.viewstate

import app.statistics.StatisticsScreenAction
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

internal class EditWeightAddTapStep5(
    private val mapper: WeightTextFormatter,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StatisticsScreenAction.OpenWeightHistory(AddWeightTapSource.SCALE_DETAILS))
    }
}

package scale.viewstate

import app.events3.BodyMetric
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType

class ZaldeVioCardUpdate(
    private val mapper: WeightViewStateMapperFactory,
    private val selected: ArrayList<BodyMetric>,
    private val metric: BodyMetric,
) {
    /**
     * An empty selection makes the tap report "0" instead of the visceral fat metric's raw value.
     */
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        ScaleAction.ScaleCardTap(
            type = ScaleCardType.VISCERAL_FAT,
            value = if (selected.isNotEmpty()) metric.rawValue else "0",
        )
    )
}

package scale.viewstate

import app.events3.BodyMetric
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType

class WaterCardUpdate(
    private val mapper: WeightViewStateMapperFactory,
    private val selected: ArrayList<BodyMetric>,
    private val metric: BodyMetric,
) {
    /**
     * The tap reports "0" when the selection is empty, otherwise this water metric's raw value.
     */
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        ScaleAction.ScaleCardTap(
            type = ScaleCardType.WATER,
            value = if (selected.isNotEmpty()) metric.rawValue else "0",
        )
    )
}

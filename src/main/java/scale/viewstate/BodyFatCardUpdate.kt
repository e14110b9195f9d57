package scale.viewstate

import app.events3.BodyMetric
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType

class BodyFatCardUpdate(
    private val mapper: WeightViewStateMapperFactory,
    private val selected: ArrayList<BodyMetric>,
    private val metric: BodyMetric,
) {
    /**
     * With an empty selection the tap reports "0"; otherwise it sends this metric's raw value
     * unchanged.
     */
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        ScaleAction.ScaleCardTap(
            type = ScaleCardType.BODY_FAT,
            value = if (selected.isNotEmpty()) metric.rawValue else "0",
        )
    )
}

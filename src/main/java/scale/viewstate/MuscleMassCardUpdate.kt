package scale.viewstate

import app.events3.BodyMetric
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType

class MuscleMassCardUpdate(
    private val mapper: WeightViewStateMapperFactory,
    private val selected: ArrayList<BodyMetric>,
    private val metric: BodyMetric,
) {
    /**
     * If nothing is selected the tap reports "0"; the selection's contents are never inspected,
     * only emptiness.
     */
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        ScaleAction.ScaleCardTap(
            type = ScaleCardType.MUSCLE_MASS,
            value = if (selected.isNotEmpty()) metric.rawValue else "0",
        )
    )
}

package scale.viewstate

import app.events3.BodyMetric
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType

class WaterCardUpdate(
    private val mapper: WeightViewStateMapperFactory,
    private val selected: List<*>,
    private val metric: BodyMetric,
) : suspend () -> Unit {
    /** The form the screen mapper builds it in: its compiled-form continuation (always null there) is not used. */
    constructor(
        mapper: WeightViewStateMapperFactory,
        selected: List<*>,
        metric: BodyMetric,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(mapper, selected, metric)

    /**
     * The tap reports "0" when the selection is empty, otherwise this water metric's raw value.
     */
    override suspend fun invoke() = mapper.actionDispatcher.dispatch(
        ScaleAction.ScaleCardTap(
            type = ScaleCardType.WATER,
            value = if (selected.isNotEmpty()) metric.rawValue else "0",
        )
    )
}

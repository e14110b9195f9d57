package scale.viewstate

import app.events3.BodyMetric
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType

class BodyFatCardUpdate(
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
     * With an empty selection the tap reports "0"; otherwise it sends this metric's raw value
     * unchanged.
     */
    override suspend fun invoke() = mapper.actionDispatcher.dispatch(
        ScaleAction.ScaleCardTap(
            type = ScaleCardType.BODY_FAT,
            value = if (selected.isNotEmpty()) metric.rawValue else "0",
        )
    )
}

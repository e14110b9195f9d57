package scale.viewstate

import app.events3.BodyMetric
import app.scale.action.ScaleAction
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType

class MuscleMassCardUpdate(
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
     * If nothing is selected the tap reports "0"; the selection's contents are never inspected,
     * only emptiness.
     */
    override suspend fun invoke() = mapper.actionDispatcher.dispatch(
        ScaleAction.ScaleCardTap(
            type = ScaleCardType.MUSCLE_MASS,
            value = if (selected.isNotEmpty()) metric.rawValue else "0",
        )
    )
}

/*
 * Reveals the tooltip by driving the shared tooltipAnimatable to 1 with the selection spec.
 * HideSelectedBarAnimation2 later returns it to 0 with the same spec.
 */
package app.statschart

import kotlinx.coroutines.CoroutineScope

class ShowSelectedBarThirdAnimation(
    private val chartState: ChartState
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form ChartSelectionHandler (Java) builds, with a null continuation. */
    constructor(chartState: ChartState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(chartState)

    override suspend fun invoke(p1: CoroutineScope) {
        chartState.tooltipAnimatable.animateTo(1f, chartState.selectionAnimationSpec)
    }
}

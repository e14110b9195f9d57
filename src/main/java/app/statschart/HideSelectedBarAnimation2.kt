/*
 * Fades the shared ChartState's tooltip out by animating tooltipAnimatable to 0 with the selection
 * spec, suspending until it finishes.
 */
package app.statschart

import kotlinx.coroutines.CoroutineScope

class HideSelectedBarAnimation2(
    private val chartState: ChartState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        chartState.tooltipAnimatable.animateTo(
            0f, chartState.selectionAnimationSpec
        )
    }
}

package app.statschart

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the tooltip at 1. HideSelectedBarAnimation2 reverses this with the same spec.
 */
class ShowSelectedBarThirdAnimation(
    private val chartState: ChartState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        chartState.tooltipAnimatable.animateTo(1f, chartState.selectionAnimationSpec)
    }
}
